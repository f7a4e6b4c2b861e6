/*
 * Holds a shared logger with a fixed tag for verification code.
 */
package dortevel;

public abstract class VerificationUtils {
    public static final IntegrityLogger LOG = new IntegrityLogger("PhoneskyVerificationUtils");
}
