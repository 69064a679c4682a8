/*
 * Holds job settings that Spring Boot binds from configuration keys under the prefix
 * job.bp.properties into one singleton bean. Spring fills the fields through the public setters,
 * and other components read the values back through the getters or, from inside this package,
 * straight from the fields. The values are plain mutable state. Nothing here validates, defaults
 * or converts them beyond Spring's own type conversion, and a setter called later changes the
 * value for every holder of the bean.
 */
package com.dalverix.backend.service;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Being a component is what makes Spring create and bind this class. The prefix decides which keys
 * are read, and keys outside it are ignored.
 */
@Component
@ConfigurationProperties(prefix = "job.bp.properties")
public class BpProperties {
	/**
	 * The fields have package access rather than private, so code in this package can read or
	 * change them without going through the accessors. Any String key missing from configuration
	 * leaves its field null, and its getter then returns null, so callers must handle null.
	 */
	String hub_type;
	String psccsuser;
	String send_id;
	String send_id_xml;
	String enq_dir;
	String enqfilename;
	String pbw_recvid;
	String dbdriver;
	String pexp_dir;
	String accsurl;
	/**
	 * This is the only numeric setting. With no key it stays 0, and a value that is not an integer
	 * makes binding fail when the context starts.
	 */
	int fs_port;
	String vsccs_vaso;
	String vsccs_vasi;
	String recv_id;
	String doc_name;
	String exp_dir;
	String gltid;
	String accsid;
	String pftzbuser;
	String senderid;
	String psccsurl;
	String ftzfilename;
	String jms_setting_file;
	String pedi_recvid;
	String accsdriver;
	String dburl;
	String expfilename;
	String sys_code;
	String pedi_sendid;
	String imp_dir;
	String homedir;
	String fs_ip;
	/**
	 * It is kept as a String, so no parsing or range check happens at bind time. Whoever uses it
	 * must convert it and deal with a malformed value.
	 */
	String insdeliveryl4_exe_interval;
	String enq_logic_id;
	String sftp_file;
	String sftp_ok;
	String sftp_err;
	String mail_sender;

	String n51011_kel_recv_id;
	String dgscd_recv_id;
	String dgscd_send_id;

	String pimctmaintainer_mail;

	/**
	 * Each getter and setter pair forms a JavaBean property. Spring's binder needs the setter to
	 * fill a field, so removing a setter leaves that key unbound even when it is present in
	 * configuration.
	 */
	public String getHub_type() {
		return hub_type;
	}

	public void setHub_type(String hub_type) {
		this.hub_type = hub_type;
	}

	public String getPsccsuser() {
		return psccsuser;
	}

	public void setPsccsuser(String psccsuser) {
		this.psccsuser = psccsuser;
	}

	public String getSend_id() {
		return send_id;
	}

	public void setSend_id(String send_id) {
		this.send_id = send_id;
	}

	public String getSend_id_xml() {
		return send_id_xml;
	}

	public void setSend_id_xml(String send_id_xml) {
		this.send_id_xml = send_id_xml;
	}

	public String getEnq_dir() {
		return enq_dir;
	}

	public void setEnq_dir(String enq_dir) {
		this.enq_dir = enq_dir;
	}

	public String getEnqfilename() {
		return enqfilename;
	}

	public void setEnqfilename(String enqfilename) {
		this.enqfilename = enqfilename;
	}

	public String getPbw_recvid() {
		return pbw_recvid;
	}

	public void setPbw_recvid(String pbw_recvid) {
		this.pbw_recvid = pbw_recvid;
	}

	public String getDbdriver() {
		return dbdriver;
	}

	public void setDbdriver(String dbdriver) {
		this.dbdriver = dbdriver;
	}

	public String getPexp_dir() {
		return pexp_dir;
	}

	public void setPexp_dir(String pexp_dir) {
		this.pexp_dir = pexp_dir;
	}

	public String getAccsurl() {
		return accsurl;
	}

	public void setAccsurl(String accsurl) {
		this.accsurl = accsurl;
	}

	/**
	 * Returns 0 rather than null when unset, so a configured port of 0 cannot be told apart from a
	 * missing key.
	 */
	public int getFs_port() {
		return fs_port;
	}

	/**
	 * Spring converts the configured text to an int before calling this. A value outside the int
	 * range also makes binding fail.
	 */
	public void setFs_port(int fs_port) {
		this.fs_port = fs_port;
	}

	public String getVsccs_vaso() {
		return vsccs_vaso;
	}

	public void setVsccs_vaso(String vsccs_vaso) {
		this.vsccs_vaso = vsccs_vaso;
	}

	public String getVsccs_vasi() {
		return vsccs_vasi;
	}

	public void setVsccs_vasi(String vsccs_vasi) {
		this.vsccs_vasi = vsccs_vasi;
	}

	public String getRecv_id() {
		return recv_id;
	}

	public void setRecv_id(String recv_id) {
		this.recv_id = recv_id;
	}

	public String getDoc_name() {
		return doc_name;
	}

	public void setDoc_name(String doc_name) {
		this.doc_name = doc_name;
	}

	public String getExp_dir() {
		return exp_dir;
	}

	public void setExp_dir(String exp_dir) {
		this.exp_dir = exp_dir;
	}

	public String getGltid() {
		return gltid;
	}

	public void setGltid(String gltid) {
		this.gltid = gltid;
	}

	public String getAccsid() {
		return accsid;
	}

	public void setAccsid(String accsid) {
		this.accsid = accsid;
	}

	public String getPftzbuser() {
		return pftzbuser;
	}

	public void setPftzbuser(String pftzbuser) {
		this.pftzbuser = pftzbuser;
	}

	public String getSenderid() {
		return senderid;
	}

	public void setSenderid(String senderid) {
		this.senderid = senderid;
	}

	public String getPsccsurl() {
		return psccsurl;
	}

	public void setPsccsurl(String psccsurl) {
		this.psccsurl = psccsurl;
	}

	public String getFtzfilename() {
		return ftzfilename;
	}

	public void setFtzfilename(String ftzfilename) {
		this.ftzfilename = ftzfilename;
	}

	public String getJms_setting_file() {
		return jms_setting_file;
	}

	public void setJms_setting_file(String jms_setting_file) {
		this.jms_setting_file = jms_setting_file;
	}

	public String getPedi_recvid() {
		return pedi_recvid;
	}

	public void setPedi_recvid(String pedi_recvid) {
		this.pedi_recvid = pedi_recvid;
	}

	public String getAccsdriver() {
		return accsdriver;
	}

	public void setAccsdriver(String accsdriver) {
		this.accsdriver = accsdriver;
	}

	public String getDburl() {
		return dburl;
	}

	public void setDburl(String dburl) {
		this.dburl = dburl;
	}

	public String getExpfilename() {
		return expfilename;
	}

	public void setExpfilename(String expfilename) {
		this.expfilename = expfilename;
	}

	public String getSys_code() {
		return sys_code;
	}

	public void setSys_code(String sys_code) {
		this.sys_code = sys_code;
	}

	public String getPedi_sendid() {
		return pedi_sendid;
	}

	public void setPedi_sendid(String pedi_sendid) {
		this.pedi_sendid = pedi_sendid;
	}

	public String getImp_dir() {
		return imp_dir;
	}

	public void setImp_dir(String imp_dir) {
		this.imp_dir = imp_dir;
	}

	public String getHomedir() {
		return homedir;
	}

	public void setHomedir(String homedir) {
		this.homedir = homedir;
	}

	public String getFs_ip() {
		return fs_ip;
	}

	public void setFs_ip(String fs_ip) {
		this.fs_ip = fs_ip;
	}

	public String getInsdeliveryl4_exe_interval() {
		return insdeliveryl4_exe_interval;
	}

	public void setInsdeliveryl4_exe_interval(String insdeliveryl4_exe_interval) {
		this.insdeliveryl4_exe_interval = insdeliveryl4_exe_interval;
	}

	public String getEnq_logic_id() {
		return enq_logic_id;
	}

	public void setEnq_logic_id(String enq_logic_id) {
		this.enq_logic_id = enq_logic_id;
	}

	public String getSftp_file() {
		return sftp_file;
	}

	public void setSftp_file(String sftp_file) {
		this.sftp_file = sftp_file;
	}

	public String getSftp_ok() {
		return sftp_ok;
	}

	public void setSftp_ok(String sftp_ok) {
		this.sftp_ok = sftp_ok;
	}

	public String getSftp_err() {
		return sftp_err;
	}

	public void setSftp_err(String sftp_err) {
		this.sftp_err = sftp_err;
	}

	public String getMail_sender() {
		return mail_sender;
	}

	public void setMail_sender(String mail_sender) {
		this.mail_sender = mail_sender;
	}

	public String getN51011_kel_recv_id() {
		return n51011_kel_recv_id;
	}

	public void setN51011_kel_recv_id(String n51011_kel_recv_id) {
		this.n51011_kel_recv_id = n51011_kel_recv_id;
	}

	public String getDgscd_recv_id() {
		return dgscd_recv_id;
	}

	public void setDgscd_recv_id(String dgscd_recv_id) {
		this.dgscd_recv_id = dgscd_recv_id;
	}

	public String getDgscd_send_id() {
		return dgscd_send_id;
	}

	public void setDgscd_send_id(String dgscd_send_id) {
		this.dgscd_send_id = dgscd_send_id;
	}

	public String getPimctmaintainer_mail() {
		return pimctmaintainer_mail;
	}

	/**
	 * Like every setter here, it stores the value without trimming or checking, so whitespace or
	 * an empty value from configuration is kept as is.
	 */
	public void setPimctmaintainer_mail(String pimctmaintainer_mail) {
		this.pimctmaintainer_mail = pimctmaintainer_mail;
	}

}
