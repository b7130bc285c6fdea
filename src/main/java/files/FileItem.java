package files;

/** One entry of the plain-file manager's list. */
public class FileItem {
    public String name;
    public boolean isDirectory;

    @Override
    public String toString() {
        return isDirectory ? name + "/" : name;
    }
}
