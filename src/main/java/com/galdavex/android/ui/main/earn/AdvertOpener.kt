/*
 * Turns an advert tap into navigation: invoking it sends the earn view model's navigator to that
 * advert's details screen.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.Screen

private class AdvertOpener(private val receiver: EarnViewModel) : (Advert) -> Unit {
    override fun invoke(p0: Advert) {
        receiver.navigator.navigate(Screen.AdvertDetails(p0))
    }
}
