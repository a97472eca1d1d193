import java.util.ListResourceBundle;

/**
 * Labels use Unicode escapes; the yes and no labels drop the leading padding the other bundles
 * use.
 */
public class LocalizedMessageBoxList_ja extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		// LOCALIZE THIS
		{"okLabel", "  OK   "},
		{"cancelLabel", "\uff77\uff6c\uff9d\uff7e\uff99"},
		{"ignoreLabel", "\u7121\u8996"},
		{"abortLabel", "\u7570\u5e38\u7d42\u4e86"},
		{"yesLabel", "Yes   "},
		{"noLabel", "No   "},
		{"retryLabel", "\u518d\u8a66\u884c "},
		{"filenameLabel", "\uff8c\uff67\uff72\uff99\u540d "}
		// END OF MATERIAL TO LOCALIZE
	};
}
