/*
 * Builds the tree described above and checks NVNavigator's three lookups: a recursive search, a
 * one-level search and a search by path. Names match without regard to case, and the recursive
 * search is depth-first, so the C under A is found before the C under ROOT.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Finding pairs in the tree (ROOT (A (B=deep) (C=first)) (C=second) (D=atom)).
 */
public class NVNavigatorTest {

  private NVNavigator m_navigator = new NVNavigator();
  private NVPair m_root = new NVPair("ROOT");
  private NVPair m_a = new NVPair("A");
  private NVPair m_b = atom("B", "deep");
  private NVPair m_c1 = atom("C", "first");
  private NVPair m_c2 = atom("C", "second");
  private NVPair m_d = atom("D", "atom");

  /**
   * The C under A is added before the C under ROOT, which gives the recursive search and the
   * one-level search different answers for C.
   */
  NVNavigatorTest() {
    m_a.addListElement(m_b);
    m_a.addListElement(m_c1);
    m_root.addListElement(m_a);
    m_root.addListElement(m_c2);
    m_root.addListElement(m_d);
  }

  private static NVPair atom(String name, String value) {
    NVPair pair = new NVPair(name);
    pair.setAtom(value);
    return pair;
  }

  @Test
  void recursiveSearchFindsTheFirstMatchAnywhereBelow() {
    // Lower-case b finds B, two levels down.
    assertEquals("deep", m_navigator.findNVPairRecurse(m_root, "b").getAtom());
    // Depth-first: A's child C comes before ROOT's own C.
    assertSame(m_c1, m_navigator.findNVPairRecurse(m_root, "C"));
    // The starting pair itself can match.
    assertSame(m_root, m_navigator.findNVPairRecurse(m_root, "root"));
    // An atom has no children, so nothing is found below it.
    assertNull(m_navigator.findNVPairRecurse(m_d, "B"));
    assertNull(m_navigator.findNVPairRecurse(m_root, "E"));
  }

  @Test
  void oneLevelSearchSeesOnlyDirectChildren() {
    // Only ROOT's direct children are searched, so the C inside A is not seen.
    assertSame(m_c2, m_navigator.findNVPair(m_root, "c"));
    assertNull(m_navigator.findNVPair(m_root, "B"));
    // The starting pair is not compared with the name, so an atom finds nothing, even its own
    // name.
    assertNull(m_navigator.findNVPair(m_d, "D"));
  }

  @Test
  void pathSearchWalksOneNameALevel() {
    // Each name selects a child of the pair found at the level before.
    assertSame(m_b, m_navigator.findNVPair(m_root, new String[] {"A", "B"}));
    // D sits under ROOT, not under A, so the path fails.
    assertNull(m_navigator.findNVPair(m_root, new String[] {"A", "D"}));
  }
}
