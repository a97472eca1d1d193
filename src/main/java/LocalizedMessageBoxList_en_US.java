/*
 * Labels for the en_US locale, identical to the base list. getBundle prefers this class over the
 * base when the default locale is en_US.
 */
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_en_US extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		// LOCALIZE THIS
		{"okLabel", "  OK   "},
		{"cancelLabel", "Cancel"},
		{"ignoreLabel", " Ignore "},
		{"abortLabel", " Abort  "},
		{"yesLabel", "  Yes   "},
		{"noLabel", "   No   "},
		{"retryLabel", "  Retry "},
		{"filenameLabel", "Filename"}
		// END OF MATERIAL TO LOCALIZE
	};
}
