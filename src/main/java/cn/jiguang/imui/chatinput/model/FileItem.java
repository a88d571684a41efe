package cn.jiguang.imui.chatinput.model;

/**
 * A photo, video or file picked in the input panel.
 */
public class FileItem {

    public enum Type {
        Image, Video, File
    }

    private String mFilePath;
    private String mFileName;
    private String mSize;
    private String mDate;
    protected Type mType;

    public FileItem(String path, String name, String size, String date) {
        this.mFilePath = path;
        this.mFileName = name;
        this.mSize = size;
        this.mDate = date;
        this.mType = Type.File;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getFileName() {
        return mFileName;
    }

    public long getLongFileSize() {
        try {
            return Long.parseLong(mSize);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getFileSize() {
        return mSize;
    }

    public String getDate() {
        return mDate;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }
}
