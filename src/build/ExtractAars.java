// Build helper: Maven puts no AAR on a class path, so this copies what each AAR's classes.jar and
// libs/*.jar hold into a class folder. Arguments: a file with the AARs' class path, the folder.
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ExtractAars {
    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args[1]);
        // The first argument's file holds one class path line. Trimming drops its trailing
        // newline, and splitting on the platform separator gives one AAR path per piece; empty
        // pieces are skipped.
        for (String aar : Files.readString(Path.of(args[0])).trim().split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry jar : Collections.list(zip.entries())) {
                    String name = jar.getName();
                    // Takes only the AAR's root classes.jar and the jars under libs/; other
                    // entries stay unread.
                    if (!name.equals("classes.jar") && !(name.startsWith("libs/") && name.endsWith(".jar"))) continue;
                    ZipInputStream in = new ZipInputStream(zip.getInputStream(jar));
                    for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                        Path out = folder.resolve(entry.getName());
                        if (entry.isDirectory()) continue;
                        Files.createDirectories(out.getParent());
                        // Copies only the current entry's bytes. With REPLACE_EXISTING, a class
                        // found again in a later jar or AAR overwrites the earlier copy, so class
                        // path order decides which copy wins.
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }
}
