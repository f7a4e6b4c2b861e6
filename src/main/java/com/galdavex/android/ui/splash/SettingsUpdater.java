/*
 * Produces an updated AppSettings copy, with the change picked by the id given at construction. Id
 * 0 gathers the name of every WhatsNew story, passes the seen-story set and those names to e0_2.W,
 * and stores the result in the copy. Any other id copies with only the fixed mask.
 */
package com.galdavex.android.ui.splash;

import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.ui.stories.StoriesCollection;
import com.galdavex.android.ui.stories.Story;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.e0_2;
import kotlin.collections.o_2;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdater implements Function1 {

    public final int id;

    public SettingsUpdater(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        switch (this.id) {
            case 0:
                Set seenStories = appSettings.seenStories;
                Iterable stories = (Iterable) StoriesCollection.WhatsNew.INSTANCE.stories;
                ArrayList<String> storyNames = new ArrayList<>(o_2.Y(stories, 10));
                for (Story story : (Iterable<Story>) stories) {
                    storyNames.add(story.name());
                }
                // 1073741783 is 2^30−1 minus 8 and 32, so bits 3 and 5 are clear; the default
                // branch's 1073741791 clears only 32, so bit 3, the slot holding the e0_2.W
                // result, is the only difference.
                return AppSettings.copy$default(appSettings, null, null, null, e0_2.W(seenStories, storyNames), null, null, null, null, null,
                        null, false, null, null, null, false, null, null, null, 0.0, false, null, null, null,
                        1073741783);

            default:
                return AppSettings.copy$default(appSettings, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, false, null, null, null, 0.0, false, null, null, null, 1073741791);
        }
    }

}
