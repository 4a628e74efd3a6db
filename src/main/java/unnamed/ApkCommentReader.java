package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class ApkCommentReader {
    /** The comment of the APK's zip archive, or null when it has none or can't be read. */
    public static String readComment(File apkFile) {
        try (ZipFile zipFile = new ZipFile(apkFile)) {
            return zipFile.getComment();
        } catch (IOException e) {
            return null;
        }
    }
}
