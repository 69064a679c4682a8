/*
 * A serializable data holder for one customs duty record: declaration and bill numbers, dates,
 * package and duty totals, payer identity, vessel or flight, and update markers. Every field is
 * private and reached through a plain getter and setter pair, with no validation, defaults or
 * shared state, so any setter may be called in any order and null is accepted everywhere. The
 * Swagger annotations only label each field for generated API documentation. toString renders the
 * whole record, field by field, for logging or debugging.
 */
package com.dalverix.backend.entity.po;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The class implements Serializable and declares no constructor, so the implicit no-arg
 * constructor leaves every field null. Code that maps or deserializes records can then create an
 * instance and fill it through the setters.
 */
public class Im5110m implements Serializable {
    /**
     * 交易識別碼
     */
    @ApiModelProperty(value = "交易識別碼")
    private String transactionId;

    /**
     * 進出口轉運別
     */
    @ApiModelProperty(value = "進出口轉運別")
    private String declType;

    /**
     * 稅單號碼(稅費繳納證號碼)
     */
    @ApiModelProperty(value = "稅單號碼(稅費繳納證號碼)")
    private String dutyno;

    /**
     * 報單號碼
     */
    @ApiModelProperty(value = "報單號碼")
    private String declno;

    /**
     * 主提單號碼
     */
    @ApiModelProperty(value = "主提單號碼")
    private String mawbNo;

    /**
     * 分提單號碼
     */
    @ApiModelProperty(value = "分提單號碼")
    private String hawbNo;

    /**
     * 進口日期
     */
    @ApiModelProperty(value = "進口日期")
    private String importDate;

    /**
     * 出口收單日期
     */
    @ApiModelProperty(value = "出口收單日期")
    private String exportDate;

    /**
     * 繳款截止日
     */
    @ApiModelProperty(value = "繳款截止日")
    private String dutyDueDate;

    /**
     * 報關行箱號(合併附碼)
     */
    @ApiModelProperty(value = "報關行箱號(合併附碼)")
    private String boxno;

    /**
     * 通關方式
     */
    @ApiModelProperty(value = "通關方式")
    private String goodsStat;

    /**
     * 報單類別(原decltype)
     */
    @ApiModelProperty(value = "報單類別(原decltype)")
    private String appType;

    /**
     * 總件數
     */
    @ApiModelProperty(value = "總件數")
    private Short totPackageNumber;

    /**
     * 件數單位
     */
    @ApiModelProperty(value = "件數單位")
    private String packageUnit;

    /**
     * 稅單合計
     */
    @ApiModelProperty(value = "稅單合計")
    private Short totDutyAmt;

    /**
     * 納稅義務人身分證號
     */
    @ApiModelProperty(value = "納稅義務人身分證號")
    private String dutyPayerId;

    /**
     * 納稅義務人代碼類別
     */
    @ApiModelProperty(value = "納稅義務人代碼類別")
    private String dutyPayerIdType;

    /**
     * 納稅義務人名稱(英文)
     */
    @ApiModelProperty(value = "納稅義務人名稱(英文)")
    private String dutyPayerNameE;

    /**
     * 納稅義務人名稱(中文)
     */
    @ApiModelProperty(value = "納稅義務人名稱(中文)")
    private String dutyPayerNameC;

    /**
     * 核發原因代碼
     */
    @ApiModelProperty(value = "核發原因代碼")
    private String issueCode;

    /**
     * 銷帳編號
     */
    @ApiModelProperty(value = "銷帳編號")
    private String writeoffno;

    /**
     * 代收項目
     */
    @ApiModelProperty(value = "代收項目")
    private String collectionType;

    /**
     * 案號
     */
    @ApiModelProperty(value = "案號")
    private String refCaseNo;

    /**
     * 條碼機關別代碼
     */
    @ApiModelProperty(value = "條碼機關別代碼")
    private String customsBarcode;

    /**
     * 商品分類號列
     */
    @ApiModelProperty(value = "商品分類號列")
    private String cccCode;

    /**
     * 出口離岸價格
     */
    @ApiModelProperty(value = "出口離岸價格")
    private String fobValue;

    /**
     * 營業稅稅基
     */
    @ApiModelProperty(value = "營業稅稅基")
    private String taxBasis;

    /**
     * 查驗註記
     */
    @ApiModelProperty(value = "查驗註記")
    private String examStatus;

    /**
     * 海空運別
     */
    @ApiModelProperty(value = "海空運別")
    private String asType;

    /**
     * 船(機)代碼
     */
    @ApiModelProperty(value = "船(機)代碼")
    private String vesselId;

    /**
     * 船舶航次(海)/航機班次(空)
     */
    @ApiModelProperty(value = "船舶航次(海)/航機班次(空)")
    private String voyageFlightNo;

    /**
     * 稅費列印時間
     */
    @ApiModelProperty(value = "稅費列印時間")
    private String prtDatm;

    /**
     * 更新時間yyyymmddhh24miss
     */
    @ApiModelProperty(value = "更新時間yyyymmddhh24miss")
    private String updtime;

    /**
     * 其他(例：頻繁進口扣稅
     */
    @ApiModelProperty(value = "其他(例：頻繁進口扣稅")
    private String memo;

    /**
     * 授權稅單查閱者
     */
    @ApiModelProperty(value = "授權稅單查閱者")
    private String setdutyCode;

    /**
     * 自定義欄位1
     */
    @ApiModelProperty(value = "自定義欄位1")
    private String setdutyMark1;

    /**
     * 自定義欄位2
     */
    @ApiModelProperty(value = "自定義欄位2")
    private String setdutyMark2;

    /**
     * Java serialization checks this fixed value when reading a stream, and a stream written with
     * a different value fails with InvalidClassException. Keeping it at 1L lets streams from
     * before a field was added still load, with the new field left null. Being static, it is not
     * part of any instance's serialized state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the stored reference unchanged, which is null until setTransactionId is called; the
     * same holds for every getter below.
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Stores the argument as given, without trimming or checking length, so an empty string and
     * null are kept apart; every setter below behaves the same way.
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDeclType() {
        return declType;
    }

    public void setDeclType(String declType) {
        this.declType = declType;
    }

    public String getDutyno() {
        return dutyno;
    }

    public void setDutyno(String dutyno) {
        this.dutyno = dutyno;
    }

    public String getDeclno() {
        return declno;
    }

    public void setDeclno(String declno) {
        this.declno = declno;
    }

    public String getMawbNo() {
        return mawbNo;
    }

    public void setMawbNo(String mawbNo) {
        this.mawbNo = mawbNo;
    }

    public String getHawbNo() {
        return hawbNo;
    }

    public void setHawbNo(String hawbNo) {
        this.hawbNo = hawbNo;
    }

    /**
     * Dates are held as raw strings, and nothing here parses or checks their format, so callers
     * must agree on one format themselves.
     */
    public String getImportDate() {
        return importDate;
    }

    public void setImportDate(String importDate) {
        this.importDate = importDate;
    }

    public String getExportDate() {
        return exportDate;
    }

    public void setExportDate(String exportDate) {
        this.exportDate = exportDate;
    }

    /**
     * The due date is a string like the other dates, so ordering checks against it only work if
     * callers use a fixed-width format that sorts as text.
     */
    public String getDutyDueDate() {
        return dutyDueDate;
    }

    public void setDutyDueDate(String dutyDueDate) {
        this.dutyDueDate = dutyDueDate;
    }

    public String getBoxno() {
        return boxno;
    }

    public void setBoxno(String boxno) {
        this.boxno = boxno;
    }

    public String getGoodsStat() {
        return goodsStat;
    }

    public void setGoodsStat(String goodsStat) {
        this.goodsStat = goodsStat;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * Returns the boxed Short, which may be null, so unboxing it to a primitive short without a
     * null check throws NullPointerException.
     */
    public Short getTotPackageNumber() {
        return totPackageNumber;
    }

    /**
     * Short holds only -32768 to 32767, so a caller narrowing a larger count must do it before
     * calling; for example, (short) 40000 yields -25536.
     */
    public void setTotPackageNumber(Short totPackageNumber) {
        this.totPackageNumber = totPackageNumber;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public Short getTotDutyAmt() {
        return totDutyAmt;
    }

    /**
     * The same Short range applies to the duty total, and null means the total was never set.
     */
    public void setTotDutyAmt(Short totDutyAmt) {
        this.totDutyAmt = totDutyAmt;
    }

    public String getDutyPayerId() {
        return dutyPayerId;
    }

    public void setDutyPayerId(String dutyPayerId) {
        this.dutyPayerId = dutyPayerId;
    }

    public String getDutyPayerIdType() {
        return dutyPayerIdType;
    }

    public void setDutyPayerIdType(String dutyPayerIdType) {
        this.dutyPayerIdType = dutyPayerIdType;
    }

    public String getDutyPayerNameE() {
        return dutyPayerNameE;
    }

    public void setDutyPayerNameE(String dutyPayerNameE) {
        this.dutyPayerNameE = dutyPayerNameE;
    }

    public String getDutyPayerNameC() {
        return dutyPayerNameC;
    }

    public void setDutyPayerNameC(String dutyPayerNameC) {
        this.dutyPayerNameC = dutyPayerNameC;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public String getWriteoffno() {
        return writeoffno;
    }

    public void setWriteoffno(String writeoffno) {
        this.writeoffno = writeoffno;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getRefCaseNo() {
        return refCaseNo;
    }

    public void setRefCaseNo(String refCaseNo) {
        this.refCaseNo = refCaseNo;
    }

    public String getCustomsBarcode() {
        return customsBarcode;
    }

    public void setCustomsBarcode(String customsBarcode) {
        this.customsBarcode = customsBarcode;
    }

    public String getCccCode() {
        return cccCode;
    }

    public void setCccCode(String cccCode) {
        this.cccCode = cccCode;
    }

    /**
     * The FOB value is kept as text and is never parsed into a number here, so any decimal places
     * or separators are kept exactly as supplied.
     */
    public String getFobValue() {
        return fobValue;
    }

    public void setFobValue(String fobValue) {
        this.fobValue = fobValue;
    }

    /**
     * The tax basis is also returned as raw text, so callers must parse it before doing
     * arithmetic.
     */
    public String getTaxBasis() {
        return taxBasis;
    }

    public void setTaxBasis(String taxBasis) {
        this.taxBasis = taxBasis;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public String getAsType() {
        return asType;
    }

    public void setAsType(String asType) {
        this.asType = asType;
    }

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public String getVoyageFlightNo() {
        return voyageFlightNo;
    }

    public void setVoyageFlightNo(String voyageFlightNo) {
        this.voyageFlightNo = voyageFlightNo;
    }

    public String getPrtDatm() {
        return prtDatm;
    }

    public void setPrtDatm(String prtDatm) {
        this.prtDatm = prtDatm;
    }

    /**
     * The yyyymmddhh24miss pattern named on the field is not enforced; any string, or null, is
     * returned as stored.
     */
    public String getUpdtime() {
        return updtime;
    }

    public void setUpdtime(String updtime) {
        this.updtime = updtime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSetdutyCode() {
        return setdutyCode;
    }

    public void setSetdutyCode(String setdutyCode) {
        this.setdutyCode = setdutyCode;
    }

    public String getSetdutyMark1() {
        return setdutyMark1;
    }

    public void setSetdutyMark1(String setdutyMark1) {
        this.setdutyMark1 = setdutyMark1;
    }

    public String getSetdutyMark2() {
        return setdutyMark2;
    }

    /**
     * The last setter, like all the others, replaces the value rather than merging it, so calling
     * it twice keeps only the second value.
     */
    public void setSetdutyMark2(String setdutyMark2) {
        this.setdutyMark2 = setdutyMark2;
    }

    /**
     * Builds a single-line summary of every instance field in declaration order. It is useful for
     * logs, because the default Object.toString shows only the class name and a hash.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // getSimpleName reports the runtime class, so an instance of a subclass prints the
        // subclass name rather than Im5110m.
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // This class does not override hashCode, so the inherited implementation is used. Unless a
        // subclass overrides it, two records with identical field values usually print different
        // Hash values.
        sb.append("Hash = ").append(hashCode());
        // StringBuilder.append writes the text "null" for a null field, so an unset value prints
        // as transactionId=null rather than throwing.
        sb.append(", transactionId=").append(transactionId);
        sb.append(", declType=").append(declType);
        sb.append(", dutyno=").append(dutyno);
        sb.append(", declno=").append(declno);
        sb.append(", mawbNo=").append(mawbNo);
        sb.append(", hawbNo=").append(hawbNo);
        sb.append(", importDate=").append(importDate);
        sb.append(", exportDate=").append(exportDate);
        sb.append(", dutyDueDate=").append(dutyDueDate);
        sb.append(", boxno=").append(boxno);
        sb.append(", goodsStat=").append(goodsStat);
        sb.append(", appType=").append(appType);
        // The Short value is appended through its own toString, so a stored 12 prints as
        // totPackageNumber=12.
        sb.append(", totPackageNumber=").append(totPackageNumber);
        sb.append(", packageUnit=").append(packageUnit);
        sb.append(", totDutyAmt=").append(totDutyAmt);
        // The payer's ID number and names are appended in full, so any log that records this
        // string also holds those values.
        sb.append(", dutyPayerId=").append(dutyPayerId);
        sb.append(", dutyPayerIdType=").append(dutyPayerIdType);
        sb.append(", dutyPayerNameE=").append(dutyPayerNameE);
        sb.append(", dutyPayerNameC=").append(dutyPayerNameC);
        sb.append(", issueCode=").append(issueCode);
        sb.append(", writeoffno=").append(writeoffno);
        sb.append(", collectionType=").append(collectionType);
        sb.append(", refCaseNo=").append(refCaseNo);
        sb.append(", customsBarcode=").append(customsBarcode);
        sb.append(", cccCode=").append(cccCode);
        sb.append(", fobValue=").append(fobValue);
        sb.append(", taxBasis=").append(taxBasis);
        sb.append(", examStatus=").append(examStatus);
        sb.append(", asType=").append(asType);
        sb.append(", vesselId=").append(vesselId);
        sb.append(", voyageFlightNo=").append(voyageFlightNo);
        sb.append(", prtDatm=").append(prtDatm);
        sb.append(", updtime=").append(updtime);
        sb.append(", memo=").append(memo);
        sb.append(", setdutyCode=").append(setdutyCode);
        sb.append(", setdutyMark1=").append(setdutyMark1);
        sb.append(", setdutyMark2=").append(setdutyMark2);
        // serialVersionUID is a constant, so this part always reads serialVersionUID=1 for every
        // instance.
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        // The result has the form Im5110m [Hash = <hash>, transactionId=..., ...,
        // serialVersionUID=1], with one name=value pair per field.
        return sb.toString();
    }
}
