/*
 * Reads a phone metadata collection from a stream and returns its list, closing the stream on
 * every path. A null stream yields an empty list. Otherwise an ObjectInputStream wraps the stream
 * and the collection fills itself through readExternal. Any failure ends in a thrown exception
 * after the stream is closed, and errors while closing are only logged as warnings.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataParser {
    public static final Logger logger = Logger.getLogger(MetadataParser.class.getName());

    public static List parseMetadata(InputStream inputStream) {
        List list;
        ObjectInputStream objectInputStream = null;
        if (inputStream == null) {
            // No stream was opened, so nothing needs closing here.
            return Collections.EMPTY_LIST;
        }
        try {
            try {
                objectInputStream = new ObjectInputStream(inputStream);
                Phonemetadata$PhoneMetadataCollection collection = new Phonemetadata$PhoneMetadataCollection();
                collection.readExternal(objectInputStream);
                // An empty list is rejected. This IllegalStateException is not caught by the
                // IOException handler, so it reaches the outer Throwable handler, which closes the
                // stream and rethrows it.
                if (collection.a().isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }
                list = collection.a();
            } catch (IOException e) {
                // Read errors are rethrown unchecked, with the IOException kept as the cause.
                throw new IllegalStateException("Unable to parse metadata file", e);
            }
            try {
                objectInputStream.close();
            } catch (IOException closeError) {
                logger.log(Level.WARNING, "Error closing input stream (ignored)", closeError);
            }
            return list;
        } catch (Throwable failure) {
            // close whichever stream was opened before rethrowing
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException ioException) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", ioException);
                }
            } else {
                // The ObjectInputStream constructor reads a stream header and can fail, which
                // leaves objectInputStream null; in that case the raw stream is closed directly.
                try {
                    inputStream.close();
                } catch (IOException ioException2) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", ioException2);
                }
            }
            throw failure;
        }
    }
}
