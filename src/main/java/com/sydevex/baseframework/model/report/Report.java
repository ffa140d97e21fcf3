package com.sydevex.baseframework.model.report;

/**
 * One health-check report in the report list. year is the header label put on the first report
 * of each group; uploading, progress and message follow an upload in progress.
 */
public class Report {

    public String id;
    public int type;
    public String group;
    public String year;
    public String name;
    public String org_name;
    public String execDate;
    public String url;
    public String message;
    public boolean uploading;
    public int progress;
}
