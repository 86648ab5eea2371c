package com.prilania.cy.jz.util;

import android.os.Environment;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public final class FileUtils {

    /**
     * Creates the named file in the public directory of the given type (such as
     * Environment.DIRECTORY_PICTURES); null when it can't be created.
     */
    @Nullable
    public static File createFile(String type, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try {
            return file.exists() || file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
