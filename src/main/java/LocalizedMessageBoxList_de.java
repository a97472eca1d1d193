/*
 * German labels for MessageBox, chosen by ResourceBundle.getBundle under a German default locale.
 * The keys match the base list, and OK is left unchanged.
 */
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_de extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		// LOCALIZE THIS
		{"okLabel", "  OK   "},
		{"cancelLabel", "Abbrechen"},
		{"ignoreLabel", " Ignorieren "},
		{"abortLabel", " Abbruch  "},
		{"yesLabel", "  Ja   "},
		{"noLabel", "   Nein   "},
		{"retryLabel", "  Wiederholen "},
		{"filenameLabel", "Dateiname"}
		// END OF MATERIAL TO LOCALIZE
	};
}
