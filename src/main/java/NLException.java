/**
 * A Throwable that carries a short error number and a 200-slot message table. Only the short
 * constructor fills the table; the other constructors leave errno at 0 and every slot null.
 * getNLErrorMsg turns the number into a category prefix plus the matching message.
 */
public class NLException extends Throwable {

  private static final int  MAXMESSAGES = 200;
  private String[] msgs = new String[MAXMESSAGES];
  private short    errno;

  public static final short NL0000 = 0;
  public static final short NL0001 = 1;
  public static final short NL0002 = 2;
  public static final short NL0003 = 3;
  public static final short NL0004 = 4;

  public static final short NL0100 = 100;
  public static final short NL0101 = 101;
  public static final short NL0102 = 102;
  public static final short NL0103 = 103;
  public static final short NL0104 = 104;

  public static final short NL0200 = 199;

  public NLException() {
  }

  public NLException(String msg) {
    super(msg);
  }

  public NLException(short errno) {
    this.initMessages();
    this.errno = errno;
  }

  public short getNLErrno() {
    return errno;
  }

  public String getNLErrorMsg() {
    int errno = this.errno;
    String s = "";

    // Numbers above 198 read the last slot, 199. errno 250 gives "Error: 250 -- -null", since that
    // slot is never filled and 199 gets no prefix.
    if (this.errno > msgs.length-2)
      errno = msgs.length-1;
    // Below 100 the prefix is NL:Internal, and from 100 to 198 it is NLNV. For example, errno 101
    // gives "Error: 101 -- NLNV-Null RHS for Atom".
    if (errno < NL0100) {
      s = "NL:Internal";
    } else if (errno < NL0200) {
      s = "NLNV";
    }
    return "Error: "+this.errno+" -- "+s+"-"+msgs[errno];
  }

  public void printNLErrorMsg() {
    System.out.println("Messages "+msgs.length);
    // Prints all 200 slots to standard output, showing null for each slot never filled.
    for(int i=0; i<msgs.length; i++) {
      System.out.println("Message "+i+": "+msgs[i]);
    }
  }

  private void initMessages() {
    msgs[NL0000] = "";
    msgs[NL0001] = "";
    msgs[NL0002] = "";
    msgs[NL0003] = "";
    msgs[NL0004] = "";

    msgs[NL0100] = "NLNV String Format Error";
    msgs[NL0101] = "Null RHS for Atom";
    msgs[NL0102] = "";
    msgs[NL0103] = "";
    msgs[NL0104] = "";

  }
}
