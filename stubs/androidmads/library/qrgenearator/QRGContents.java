// Stand-in for the QRGenearator library (androidmads.library.qrgenearator), not served by the registry.
package androidmads.library.qrgenearator;

/** Names of the content types QRGEncoder understands. */
public final class QRGContents {

    private QRGContents() {
    }

    public static final class Type {
        /** The data is plain text and is encoded as it is. */
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
