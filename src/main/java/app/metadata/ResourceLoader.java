/*
 * Opens classpath resources for StreamProvider, and logs a warning and returns null when a name
 * isn't found.
 */
package app.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import loaders.StreamProvider;

public final class ResourceLoader implements StreamProvider {
    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream openResource(String str) {
        // A name without a leading slash resolves relative to this class's package, app/metadata.
        // The caller owns and must close any stream returned. A null result passed to
        // MetadataParser.parseMetadata gives an empty list.
        InputStream resourceAsStream = ResourceLoader.class.getResourceAsStream(str);
        if (resourceAsStream == null) {
            logger.log(Level.WARNING, "File " + str + " not found");
        }
        return resourceAsStream;
    }
}
