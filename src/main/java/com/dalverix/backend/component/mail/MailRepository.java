/*
 * Reads a group's mail addresses from the SC_EMAIL_ADDRESS table through Spring's JdbcOperations
 * and turns each row into a properties object. The group enum's name is bound as the GROUP_CODE
 * parameter, so IMCT selects the rows whose code is "IMCT".
 */
package com.dalverix.backend.component.mail;

import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.MyProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class MailRepository implements IMailRepository{

    private final JdbcOperations jdbcOperations;

    public MailRepository(JdbcOperations jdbcOperations){
        this.jdbcOperations=jdbcOperations;
    }
    /**
     * Copies the MAIL column into both key and value1; MailSenderService reads value1 as the
     * recipient address.
     */
    private RowMapper<IProperties> mailsMapper = new RowMapper<IProperties>() {

        @Override
        public IProperties mapRow(ResultSet rs, int rowNum) throws SQLException {
            MyProperties properties = new MyProperties();
            properties.setKey(rs.getString("MAIL"));
            properties.setValue1(rs.getString("MAIL"));
            return properties;
        }
    };

    @Override
    public List<IProperties> getMails(MailGroup mailGroup) {
        // A group with no rows yields an empty list rather than null.
        return jdbcOperations.query("select * from SC_EMAIL_ADDRESS where GROUP_CODE=? ", mailsMapper, new Object[]{mailGroup.name()});
    }

}
