package dortevel;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    // This interface extends android.os.IInterface
    // and defines methods used for callbacks from a service.
    void onResponse(Bundle bundle);
    /**
     * Each callback takes one Bundle and returns nothing to the sender.
     */
    void onInitialized(Bundle bundle);
}
