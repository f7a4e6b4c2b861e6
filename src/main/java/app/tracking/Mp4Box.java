/*
 * Declares a final subclass of QuestsLotteriesCreator that adds no members.
 */
package app.tracking;

public final class Mp4Box extends QuestsLotteriesCreator {
}
