/*
 * Declares the accessors that ImDutyinfod and ImDutyinfodFlg share, so the mapper's update helpers
 * and path lookup work with either class.
 */
package com.dalverix.backend.adapter.entity.po;

import com.dalverix.backend.service.hcp.IRestPath;

public interface ImDutyinfodValue {
    String getDutyzip();

    void setDutyzip(String dutyzip);

    String getDutyfile();

    void setDutyfile(String dutyfile);

    String getDutyno();

    void setDutyno(String dutyno);

    String getBan();

    void setBan(String ban);

    String getBoxno();

    void setBoxno(String boxno);

    String getWarehouse();

    void setWarehouse(String warehouse);

    String getInfoRec();

    void setInfoRec(String infoRec);

    String getUpdtime();

    void setUpdtime(String updtime);

    /**
     * Each shown implementation returns FilePath.toImDutyinfodDo applied to itself.
     */
    IRestPath getPaths();
}
