import java.util.ListResourceBundle;

/**
 * Spaces inside labels are kept as is and widen the buttons; omitted keys use base values.
 */
public class LocalizedMessageBoxList_fr extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		// LOCALIZE THIS
		{"okLabel", "  OK   "},
		{"cancelLabel", "Annuler"},
		{"ignoreLabel", " Passer outre "},
		{"abortLabel", " Abandonner  "},
		{"yesLabel", "  Oui   "},
		{"noLabel", "   Non   "},
		{"retryLabel", "  R\u00e9essayer "},
		{"filenameLabel", "Nom de fichier"}
		// END OF MATERIAL TO LOCALIZE
	};
}
