import java.util.Vector;

/**
 * A name-value pair. Its right-hand side is either an atom, a string value, or a list of child
 * pairs. A new pair is a list with no children.
 */
public class NVPair {

    public static final int RHS_ATOM = 1;
    public static final int RHS_LIST = 2;

    private String m_name;
    private int m_rhsType = RHS_LIST;
    private String m_atom;
    private Vector<NVPair> m_list = new Vector<NVPair>();

    public NVPair(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public int getRHSType() {
        return m_rhsType;
    }

    /**
     * Makes the right-hand side an atom; any children are dropped.
     */
    public void setAtom(String atom) {
        m_rhsType = RHS_ATOM;
        m_atom = atom;
        m_list.removeAllElements();
    }

    public String getAtom() {
        return m_atom;
    }

    /**
     * Makes the right-hand side a list, if it was an atom, and appends the child.
     */
    public void addListElement(NVPair child) {
        m_rhsType = RHS_LIST;
        m_atom = null;
        m_list.addElement(child);
    }

    public int getListSize() {
        return m_list.size();
    }

    public NVPair getListElement(int index) {
        return m_list.elementAt(index);
    }
}
