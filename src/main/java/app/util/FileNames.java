package app.util;

import java.io.File;

/**
 * Names for files moved into the flat vault folders.
 */
public class FileNames {

    /**
     * Returns file when it is free; else the first free 1_name, 2_name, ... beside it, so a file of
     * the same name from another folder or an earlier move is kept.
     */
    public static File firstFree(File file) {
        File free = file;
        for (int n = 1; free.exists(); n++) {
            free = new File(file.getParentFile(), n + "_" + file.getName());
        }
        return free;
    }
}
