package com.telleza.ce.dac6.xml;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filter pre JFileChooser: zobrazí priečinky a súbory s danou koncovkou.
 */
public class FileTypeFilter extends FileFilter {

    private final String extension;
    private final String description;

    public FileTypeFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    @Override
    public boolean accept(File file) {
        // Folders stay visible so the user can move through the tree; the extension is compared
        // without regard to case.
        return file.isDirectory() || file.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }

    @Override
    public String getDescription() {
        return description + " (*." + extension + ")";
    }
}
