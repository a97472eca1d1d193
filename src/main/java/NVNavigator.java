/**
 * This class is used to access name-value pair structure.
 */

public class NVNavigator {

    /*
     * This method accesses data recursively to find a child pair with given
     * child name.
     *
     * @param parentNVPair contains the parent name-value pair. @param childName
     * points to child name. @return an instance of NVPair.
     */
    public NVPair findNVPairRecurse(NVPair parentNVPair, String childName) {
        // nvp name equals to childName
        if (parentNVPair == null
                || childName.equalsIgnoreCase(parentNVPair.getName())) {
            // A null parent returns null. Names match ignoring case, and the parent itself is
            // checked before its children. childName must not be null.
            return parentNVPair;
        }

        // Base case. If rhs type == RHS_ATOM, return null;
        if (parentNVPair.getRHSType() == NVPair.RHS_ATOM) {
            // Atom pairs have no list, so the search below this pair ends here.
            return null;
        }

        // iterate over list of values
        for (int i = 0; i < parentNVPair.getListSize(); i++) {
            // Depth-first search: the first match in list order wins, including matches nested
            // inside earlier elements.
            NVPair found = findNVPairRecurse(parentNVPair.getListElement(i), childName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /*
     * This method accesses data by one level. @param parentNVPair contains the
     * parent name-value pair. @param childName points to child name. @return an
     * instance of NVPair.
     */
    public NVPair findNVPair(NVPair parentNVPair, String childName) {

        // Only direct children of a list pair are checked. A null or atom parent yields null.
        if (parentNVPair != null
                && parentNVPair.getRHSType() == NVPair.RHS_LIST) {
            for (int i = 0; i < parentNVPair.getListSize(); i++) {
                NVPair curElement = parentNVPair.getListElement(i);
                if (childName.equalsIgnoreCase(curElement.getName())) {
                    return curElement;
                }
            }
        }
        return null;
    }

    /*
     * This method accesses data of name-value pair hierarchy structure using
     * name-value array
     *
     * @param nvp is the starting point to start searching. @param nva array of
     * names of name-value pairs that form a hierarchical structure. @return an
     * instance of NVPair.
     */
    public NVPair findNVPair(final NVPair nvp, final String[] nva) {
        NVPair current = nvp;
        // Each name is looked up one level below the previous match. For {"A","B"}, child A of nvp
        // is found, then child B of A. An empty array returns nvp unchanged.
        for (int i = 0; i < nva.length; i++) {
            current = findNVPair(current, nva[i]);
            if (current == null) {
                return null;
            }
        }
        return current;
    }
}
