/*
 * Marker interface grouping this package's binder-facing types under Android's IInterface.
 */
package dortevel;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
