import java.util.ListResourceBundle;

/**
 * Unicode escapes keep this source ASCII-only; a missing key falls back to the base bundle.
 */
public class LocalizedMessageBoxList_es extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		// LOCALIZE THIS
		{"okLabel", "  Aceptar   "},
		{"cancelLabel", "Cancelar"},
		{"ignoreLabel", " Ignorar "},
		{"abortLabel", " Abortar "},
		{"yesLabel", "  S\u00ed   "},
		{"noLabel", "   No   "},
		{"retryLabel", "  Reintentar "},
		{"filenameLabel", "Nombre de Fichero"}
		// END OF MATERIAL TO LOCALIZE
	};
}
