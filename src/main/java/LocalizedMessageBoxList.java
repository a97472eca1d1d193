/*
 * Default MessageBox button labels, used when no locale-specific subclass matches. The spaces
 * around each label are kept and become part of the button text.
 */
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList extends ListResourceBundle {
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
