/*
 * Immutable description of one menu row: the section kind, the row id within that kind, and the
 * display title.
 */
package app.ui.adapter.identity;

public class MenuRow {
    public static final int SUBSCRIPTION = 1;
    public static final int LINKS = 2;
    public static final int ADDITION = 3;

    /**
     * Row ids are unique only within one kind; MY_SUBSCRIPTION, FEEDBACK and SIGN_OUT all equal 0.
     */
    public static final int MY_SUBSCRIPTION = 0;
    public static final int RESTORE_PURCHASES = 1;
    public static final int EDIT_PROFILE = 2;

    public static final int FEEDBACK = 0;
    public static final int PRIVACY_POLICY = 1;
    public static final int TERMS_OF_USE = 2;

    public static final int SIGN_OUT = 0;

    public final int kind;
    public final int rowId;
    public final String title;

    public MenuRow(final int kind, final int rowId, final String title) {
        this.kind = kind;
        this.rowId = rowId;
        this.title = title;
    }
}
