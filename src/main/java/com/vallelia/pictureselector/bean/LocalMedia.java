package com.vallelia.pictureselector.bean;

/**
 * One image or video of the device: path is its content URI, realPath the file, folder the
 * album it belongs to, num its pick order (0 when not picked) and position its grid position.
 */
public class LocalMedia {
    public int position;
    private long id;
    private String path;
    private String realPath;
    private String mimeType;
    private int width;
    private int height;
    private long duration;
    private String folder;
    private int num;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getFolder() { return folder; }
    public void setFolder(String folder) { this.folder = folder; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
