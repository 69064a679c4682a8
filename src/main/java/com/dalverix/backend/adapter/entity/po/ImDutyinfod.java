/*
 * Holds one row of the mapper's table as eight String properties and also describes a file that
 * can be downloaded. getPaths hands the record to FilePath.toImDutyinfodDo, and getDownload
 * resolves dutyfile under a fixed temporary directory, so dutyfile also serves as the file name on
 * disk. The class defines no equals or hashCode of its own, so two records with the same values
 * are not equal.
 */
package com.dalverix.backend.adapter.entity.po;

import com.dalverix.backend.service.hcp.FilePath;
import com.dalverix.backend.service.hcp.IFileDownLoad;
import com.dalverix.backend.service.hcp.IRestPath;

import java.io.File;
import java.io.Serializable;

/**
 * Implements ImDutyinfodValue, so the mapper's static update helpers accept it as well as
 * ImDutyinfodFlg.
 */
public class ImDutyinfod implements Serializable, IFileDownLoad, ImDutyinfodValue {
    private String dutyzip;

    private String dutyfile;

    private String dutyno;

    private String ban;

    private String boxno;

    private String warehouse;

    private String infoRec;

    /**
     * Kept as text; the result map reads UPDTIME as VARCHAR with no date conversion.
     */
    private String updtime;

    private static final long serialVersionUID = 1L;

    public String getDutyzip() {
        return dutyzip;
    }

    public void setDutyzip(String dutyzip) {
        this.dutyzip = dutyzip;
    }

    public String getDutyfile() {
        return dutyfile;
    }

    public void setDutyfile(String dutyfile) {
        this.dutyfile = dutyfile;
    }

    public String getDutyno() {
        return dutyno;
    }

    public void setDutyno(String dutyno) {
        this.dutyno = dutyno;
    }

    public String getBan() {
        return ban;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public String getBoxno() {
        return boxno;
    }

    public void setBoxno(String boxno) {
        this.boxno = boxno;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getInfoRec() {
        return infoRec;
    }

    public void setInfoRec(String infoRec) {
        this.infoRec = infoRec;
    }

    public String getUpdtime() {
        return updtime;
    }

    public void setUpdtime(String updtime) {
        this.updtime = updtime;
    }

    /**
     * Output starts with the identity hash code, so two instances holding the same data print
     * different strings.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", dutyzip=").append(dutyzip);
        sb.append(", dutyfile=").append(dutyfile);
        sb.append(", dutyno=").append(dutyno);
        sb.append(", ban=").append(ban);
        sb.append(", boxno=").append(boxno);
        sb.append(", warehouse=").append(warehouse);
        sb.append(", infoRec=").append(infoRec);
        sb.append(", updtime=").append(updtime);
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public IRestPath getPaths() {
        return FilePath.toImDutyinfodDo(this);
    }

    /**
     * Joins the fixed parent with dutyfile; a null dutyfile makes the File constructor throw
     * NullPointerException, and nothing here creates the file or checks that it exists.
     */
    @Override
    public File getDownload() {
        return new File("/PWEHU/TMP/tax",getDutyfile());
    }
}
