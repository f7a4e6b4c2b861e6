/*
 * Records a start and end version; subclasses perform the change between them in migrate on the
 * given b_2 handle.
 */
package db.migration;

import androidx.sqlite.db.framework.b_2;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(b_2 database);
}
