package com.dalverix.backend.component.db;

public interface XdaoDataSource {
    /**
     * 加密
     *
     * @return
     */
    public abstract boolean isEncrypted();

    /**
     * ap publc jndi name
     *
     * @return
     */
    public abstract String getJndiName();

    /**
     * jndi url
     *
     * @return
     */
    public abstract String getJndiUrl();

    /**
     * weblogic帳號
     *
     * @return
     */
    public abstract String getAuthUser();

    /**
     * tns Codes file path
     *
     * @return
     */
    public abstract String getAuthFile();

    /**
     * use jndi
     *
     * @return
     */
    public abstract boolean isUseJndi();

    /**
     * backend use single jdbcurl
     *
     * @return
     */
    public abstract String getUrl();

    /**
     * pwd
     *
     * @return
     */
    public abstract String getKey();

    /**
     * set encrypted
     * 加密
     *
     * @param encrypted
     */
    public abstract void setEncrypted(boolean encrypted);

    /**
     * ap publc jndi name
     *
     * @param jndiName
     */
    public abstract void setJndiName(String jndiName);

    /**
     * jndi url
     *
     * @param jndiUrl
     */
    public abstract void setJndiUrl(String jndiUrl);

    /**
     * set authUser
     * <p>
     * weblogic帳號
     *
     * @param authUser
     */
    public abstract void setAuthUser(String authUser);

    /**
     * set tns Codes file path
     *
     * @param authFile
     */
    public abstract void setAuthFile(String authFile);

    /**
     * use jndi
     *
     * @param useJndi
     */
    public abstract void setUseJndi(boolean useJndi);

    /**
     * backend用
     * 取自config
     * amsd:orcl amsd_log1:orcl1 amsd_log2:orcl2
     *
     * @param url jdbc url
     */
    public abstract void setUrl(String url);

    /**
     * backend用 jdbc密碼
     *
     * @param key
     */
    public abstract void setKey(String key);
}
