/*
 * Carries the same eight column values as ImDutyinfod plus an extra flg string, for any place
 * where an ImDutyinfodValue is expected. It can go to the mapper's static update helpers, which
 * read only the eight shared getters, so flg does not reach the table through them. Unlike
 * ImDutyinfod it does not implement IFileDownLoad, so it gives paths through getPaths but no local
 * download file.
 */
package com.dalverix.backend.adapter.entity.po;

import com.dalverix.backend.service.hcp.FilePath;
import com.dalverix.backend.service.hcp.IRestPath;

import java.io.Serializable;

public class ImDutyinfodFlg implements ImDutyinfodValue, Serializable {
    private String dutyzip;
    private String dutyfile;
    private String dutyno;
    private String ban;
    private String boxno;
    private String warehouse;
    private String infoRec;
    private String updtime;
    /**
     * Extra value with no column in the mapper's select list, result map, insert mappings or
     * update helpers; it is set through setFlg, not by the mapper's selects.
     */
    private String flg;

    private static final long serialVersionUID = 1L;

    public String getDutyzip() {
        return dutyzip;
    }

    @Override
    public void setDutyzip(String dutyzip) {
        this.dutyzip = dutyzip;
    }

    @Override
    public String getDutyfile() {
        return dutyfile;
    }

    @Override
    public void setDutyfile(String dutyfile) {
        this.dutyfile = dutyfile;
    }

    @Override
    public String getDutyno() {
        return dutyno;
    }

    @Override
    public void setDutyno(String dutyno) {
        this.dutyno = dutyno;
    }

    @Override
    public String getBan() {
        return ban;
    }

    @Override
    public void setBan(String ban) {
        this.ban = ban;
    }

    @Override
    public String getBoxno() {
        return boxno;
    }

    @Override
    public void setBoxno(String boxno) {
        this.boxno = boxno;
    }

    @Override
    public String getWarehouse() {
        return warehouse;
    }

    @Override
    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public String getInfoRec() {
        return infoRec;
    }

    @Override
    public void setInfoRec(String infoRec) {
        this.infoRec = infoRec;
    }

    @Override
    public String getUpdtime() {
        return updtime;
    }

    @Override
    public void setUpdtime(String updtime) {
        this.updtime = updtime;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    /**
     * Same layout as ImDutyinfod.toString, with flg added before serialVersionUID and the identity
     * hash code at the front.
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
        sb.append(", flg=").append(flg);
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Passes this object to FilePath.toImDutyinfodDo, as ImDutyinfod does.
     */
    @Override
    public IRestPath getPaths() {
        return FilePath.toImDutyinfodDo(this);
    }


}
