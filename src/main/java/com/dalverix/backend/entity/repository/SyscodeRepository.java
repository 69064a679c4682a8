/*
 * Reads rows of the SYSCODE table through Spring JDBC, returning each row as a map from column
 * name to value.
 */
package com.dalverix.backend.entity.repository;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.stereotype.Repository;

@Repository
public class SyscodeRepository {

	private final JdbcOperations jdbcOperations;

	public SyscodeRepository(JdbcOperations jdbcOperations) {
		this.jdbcOperations = jdbcOperations;
	}

	/**
	 * The id is bound as a query parameter, and a TYPE_ID with no rows yields an empty list.
	 */
	public List<Map<String, Object>> queryByTypeId(String id) {
		return jdbcOperations.queryForList("select * from SYSCODE where TYPE_ID=?", id);
	}

}
