package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * Tells from its path whether a file is a video the app lists: an mp4 whose name is not hidden
 * (files being written through MediaStore carry a leading "." until they are complete). The file
 * itself is not opened, so the check also works for paths of deleted files.
 */
public class VideoValidator {

    public static boolean isValidVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String name = new File(path).getName();
        return !name.startsWith(".") && name.toLowerCase(Locale.ROOT).endsWith(".mp4");
    }
}
