/*
 * Builds a javax.sql.DataSource from an XdaoDataSource's settings, either as a WebLogic JNDI
 * lookup or as a direct JDBC pool. The constructor copies the settings once, and create() picks
 * the path by useJndi, checks the settings that path needs, then builds the source. When encrypted
 * is set, the password is not the configured key but is read from authFile and decoded, and the
 * decoded value then replaces key.
 */
package com.dalverix.backend.component.db;

import com.dalverix.backend.component.backend.BackendRuntimeException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Stream;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.jndi.JndiObjectFactoryBean;
import org.springframework.jndi.JndiTemplate;

public class XdaoDataSourceConfig {


    private boolean encrypted = true;

    private String jndiName;

    private String jndiUrl;

    private String authUser = "";

    private String authFile = "";

    private boolean useJndi = false;

    private String jdbcUrl;

    private String key;


    public XdaoDataSourceConfig(XdaoDataSource xdaoDataSource) {
        this.encrypted = xdaoDataSource.isEncrypted();
        this.jndiName = xdaoDataSource.getJndiName();
        this.jndiUrl = xdaoDataSource.getJndiUrl();
        this.authUser = xdaoDataSource.getAuthUser();
        this.authFile = xdaoDataSource.getAuthFile();
        this.useJndi = xdaoDataSource.isUseJndi();
        this.jdbcUrl = xdaoDataSource.getUrl();
        this.key = xdaoDataSource.getKey();
    }


    /**
     * Validation runs before building, so a missing setting fails with a BackendRuntimeException
     * before any file is read or lookup is set up.
     */
    public DataSource create() {
        if (useJndi) {
            checkJndi();
            return getApDatasource();
        } else {
            checkBackend();
            return getBackendDatasource();
        }
    }

    /**
     * Only one credential source is required: authFile when encrypted, key otherwise. jdbcUrl and
     * authUser are not checked here.
     */
    private void checkBackend() {
        if (encrypted) {
            if (StringUtils.isBlank(authFile)) {
                throw new BackendRuntimeException("authFile isBlank");
            }
        } else {
            if (StringUtils.isBlank(key)) {
                throw new BackendRuntimeException("password isBlank");
            }
        }
    }

    private DataSource getBackendDatasource() {
        DataSourceProperties dataSourceProperties = dataSourceProperties();
        dataSourceProperties.setUrl(jdbcUrl);
        dataSourceProperties.setUsername(authUser);
        if (encrypted) {
            // Overwrites the key field, so a later create() call re-reads authFile instead of
            // using the configured key.
            this.key = getEncryptedPwd();
        }
        dataSourceProperties.setPassword(key);
        return dataSourceProperties.initializeDataSourceBuilder().build();
    }

    private DataSource getApDatasource() {
        JndiObjectFactoryBean bean = new JndiObjectFactoryBean();
        bean.setJndiName(jndiName);
        bean.setProxyInterface(DataSource.class);
        // With a proxy interface set and lookup on startup off, the bean yields a proxy that looks
        // up the real DataSource on first use.
        bean.setLookupOnStartup(false);
        // As a resource reference, a name with no scheme prefix is looked up under java:comp/env/.
        bean.setResourceRef(true);
        if (encrypted) {
            this.key = getEncryptedPwd();
        }
        Properties properties = new Properties();
        properties.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        properties.setProperty(Context.PROVIDER_URL, jndiUrl);
        properties.setProperty(Context.SECURITY_PRINCIPAL, authUser);
        properties.setProperty(Context.SECURITY_CREDENTIALS, key);
        JndiTemplate jndiTemplate = new JndiTemplate();
        jndiTemplate.setEnvironment(properties);
        bean.setJndiTemplate(jndiTemplate);
        try {
            bean.afterPropertiesSet();
        } catch (IllegalArgumentException | NamingException e) {
            // the password must not end up in the error message
            Properties logProperties = new Properties();
            // The environment is copied so the credential is removed only from the logged copy.
            logProperties.putAll(properties);
            logProperties.remove(Context.SECURITY_CREDENTIALS);
            throw new BackendRuntimeException("參數異常正確 properties:{}", ToStringBuilder.reflectionToString(logProperties));
        }
        return (DataSource) bean.getObject();
    }

    private String getEncryptedPwd() {

        try (Stream<String> stream = Files.lines(Paths.get(this.authFile))) {

            // Each line is split on spaces, with field 1 as the user and field 2 as the encoded
            // password. For example, with authUser "scott", the line "x SCOTT <enc>" matches
            // case-insensitively and "<enc>" is decoded. Only the first matching line is used.
            Optional<String[]> findFirst = stream.map(i -> StringUtils.split(i, " "))
                    .filter(i -> i[1].equalsIgnoreCase(authUser))
                    .findFirst()
                    ;
            if (!findFirst.isPresent()) {
                throw new BackendRuntimeException("can not found authUser pwd...");
            }
            String[] value = findFirst.get();

            return TvEncryptUtils.decode(value[2]);
        } catch (IOException e) {
            // Any IOException while opening or reading the file is reported as this message.
            throw new BackendRuntimeException("authFile:{}不存在", this.authFile);
        }
    }

    /**
     * JNDI needs both the provider URL and the name, plus the same credential rule as
     * checkBackend.
     */
    private void checkJndi() {
        if (StringUtils.isBlank(jndiUrl)) {
            throw new BackendRuntimeException("jndiUrl isBlank");
        }
        if (StringUtils.isBlank(jndiName)) {
            throw new BackendRuntimeException("jndiName isBlank");
        }
        if (encrypted) {
            if (StringUtils.isBlank(authFile)) {
                throw new BackendRuntimeException("authFile isBlank");
            }
        } else {
            if (StringUtils.isBlank(key)) {
                throw new BackendRuntimeException("password isBlank");
            }
        }
    }

    /**
     * Returns a new instance on each call, so settings never carry over between builds.
     */
    public DataSourceProperties dataSourceProperties() {
        return new DataSourceProperties();
    }
}
