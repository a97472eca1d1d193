import java.util.ListResourceBundle;

/**
 * Unicode escapes keep this source ASCII-only; any key left out falls back to the base bundle.
 */
public class LocalizedMessageBoxList_it extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		// LOCALIZE THIS
		{"okLabel", "  OK   "},
		{"cancelLabel", "Annulla"},
		{"ignoreLabel", " Ignora "},
		{"abortLabel", " Interrompi  "},
		{"yesLabel", "  S\u00ec   "},
		{"noLabel", "   No   "},
		{"retryLabel", "  Riprova "},
		{"filenameLabel", "Nome file"}
		// END OF MATERIAL TO LOCALIZE
	};
}
