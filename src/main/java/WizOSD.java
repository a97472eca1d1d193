/*
 * Finds an install directory from the working directory, loads a native library from its bin
 * folder on Windows NT, and declares native registry, service, disk and display calls. The two
 * Checkfor lookups pass that directory and a key name to DBQueryKeys. The listener lookup falls
 * back to a net80\admin folder under a given home path and returns the file path only if that file
 * exists. Both lookups read OSName, which the constructor sets.
 */
import java.io.File;

public class WizOSD {
    /**
     * Both lookups compare this to "Windows NT" to decide whether to call native code.
     */
    String OSName;

    public WizOSD() {
        // Get some system state. Print it out.
    		OSName = System.getProperty("os.name");
        String path = System.getProperty("user.dir");
        // Cuts the path one character before the first "jre", case-insensitive, dropping the
        // separator too: "C:\app\jre\bin" becomes "C:\app".
        int loc = path.toLowerCase().indexOf("jre");
        if (loc != -1)
          path = path.substring(0,loc-1);
        System.out.println("Loading from pathname2"+path);
    		// Natives are loaded only when os.name is exactly "Windows NT". Elsewhere the native
    		// methods below throw UnsatisfiedLinkError when called. A failed load throws
    		// UnsatisfiedLinkError to the caller.
    		if (OSName.compareTo("Windows NT") == 0) { 
          // Joins the install directory with a Windows-style relative path to the library.
          System.load(path+"\\bin\\WizOSD.dll");
        }

    }
    
    /**
     * On other systems DBQueryKeys is skipped and the empty default is returned.
     */
    public String CheckforOraclePath() {
      int loc;
      String envpath = "";
      String path = System.getProperty("user.dir");
        loc = path.toLowerCase().indexOf("jre");
        if (loc != -1)
          path = path.substring(0,loc-1);
      if (OSName.compareTo("Windows NT") == 0) { 
          envpath=DBQueryKeys(path,"ORACLE_HOME");
      }
      System.out.println("The great oracle home is "+envpath);
        return envpath;
        
      }

      public String CheckforListenerPath(String OracleHomePath) {
        String listenerPath  = null;
        int loc;
	      
        String path = System.getProperty("user.dir");
        loc = path.toLowerCase().indexOf("jre");
        if (loc != -1)
          path = path.substring(0,loc-1);
        if (OSName.compareTo("Windows NT") == 0) { 
          listenerPath=DBQueryKeys(path,"TNS_ADMIN");
        }
        System.out.println("The listener is "+listenerPath);
				// Falls back to the fixed folder under the given home path when the queried
				// directory has no listener file.
				if (!CheckforExistingFile(listenerPath+"\\listener.ora")) {
					listenerPath = OracleHomePath+"\\net80\\admin";
				}
        System.out.println("The hard coded listener is "+listenerPath);
      String listenerFile = listenerPath+"\\listener.ora";
        // Returns null when neither location holds the file.
        if (!CheckforExistingFile(listenerFile))
          return null;
        return listenerFile;
        
      }

    /**
     * File.exists is true for directories too, not only regular files.
     */
    public boolean CheckforExistingFile(String fileName) {
       return new File(fileName).exists();
        }

    public native String DBEnumerateService(String lpServicename); 
    public native String DBQueryRegistry(String lpKey, String lpValuetoQuery);
	  public native boolean DBQueryServiceExist(String lpServiceName, String lpBinaryLocation);	
  	public native long DBQueryDiskSpace(String lpDrive1);
  	public native long DBQueryDriveType();
	  public native boolean DBWriteRegistry(String lpKey, String lpValue, String lpData);
	  public native boolean DBAddRegistry(String lpKey, String lpValue, String lpData);
	  public native boolean DBDeleteRegistry(String lpKey, String lpValue);
	  public native int     DBQueryColors();
	  /**
	   * Takes the install directory and a key name and returns a path string, as both lookups use
	   * it.
	   */
	  public native String	DBQueryKeys(String lpDir,String lpTarget);
	  public native boolean DBStartService(String lpServiceName);
	  public native boolean DBStopService(String lpServiceName);
	  public native boolean DBServiceStarted(String lpServiceName);
	  public native String DBBanner(String lpInitFile);
}
