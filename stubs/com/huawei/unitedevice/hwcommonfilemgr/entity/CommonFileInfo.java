// Stand-in for the united device kit's description of a file transfer (not served).
package com.huawei.unitedevice.hwcommonfilemgr.entity;

public class CommonFileInfo {
    private String fileName;
    private boolean inTheQueue;
    private String destinationPackageName;
    private String destinationCertificate;
    private String sourcePackageName;
    private String sourceCertificate;
    private int fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setInTheQueue(boolean inTheQueue) {
        this.inTheQueue = inTheQueue;
    }

    public String getDestinationPackageName() {
        return destinationPackageName;
    }

    public void setDestinationPackageName(String destinationPackageName) {
        this.destinationPackageName = destinationPackageName;
    }

    public void setDestinationCertificate(String destinationCertificate) {
        this.destinationCertificate = destinationCertificate;
    }

    public void setSourcePackageName(String sourcePackageName) {
        this.sourcePackageName = sourcePackageName;
    }

    public void setSourceCertificate(String sourceCertificate) {
        this.sourceCertificate = sourceCertificate;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
