/*
 * A set of ten fixed instances, KIND_0 to KIND_9, each carrying its own code. zba checks whether
 * an int is one of the values allowed for that code. Message classes pass KIND_8 and KIND_3 into
 * zbA.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class VerifierKind implements zbuj {
    public static final VerifierKind KIND_0;
    public static final VerifierKind KIND_1;
    public static final VerifierKind KIND_2;
    public static final VerifierKind KIND_3;
    public static final VerifierKind KIND_4;
    public static final VerifierKind KIND_5;
    public static final VerifierKind KIND_6;
    public static final VerifierKind KIND_7;
    public static final VerifierKind KIND_8;
    public static final VerifierKind KIND_9;
    /**
     * Chooses the branch in zba. Codes 1, 8 and 9 have no case of their own and use the default
     * branch.
     */
    public final int code;

    static {
        KIND_0 = new VerifierKind(0);
        KIND_1 = new VerifierKind(1);
        KIND_2 = new VerifierKind(2);
        KIND_3 = new VerifierKind(3);
        KIND_4 = new VerifierKind(4);
        KIND_5 = new VerifierKind(5);
        KIND_6 = new VerifierKind(6);
        KIND_7 = new VerifierKind(7);
        KIND_8 = new VerifierKind(8);
        KIND_9 = new VerifierKind(9);
    }

    public VerifierKind(int code) {
        this.code = code;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int value) {
        // Any negative value is rejected by every branch. For example, KIND_6.zba(1) is false
        // because only 0 and 2 pass, KIND_3.zba(4) is true, and KIND_9.zba(2) is false through the
        // default branch.
        return switch (this.code) {
            case 0, 2 -> value == 0 || value == 1 || value == 2;
            case 3, 4 -> value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
            case 5 -> value == 0 || value == 1;
            case 6 -> value == 0 || value == 2;
            case 7 -> value == 0 || value == 1 || value == 2;
            default -> value == 0 || value == 1;
        };
    }
}
