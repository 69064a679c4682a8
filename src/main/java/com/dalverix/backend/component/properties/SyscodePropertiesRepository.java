/*
 * Stores properties as rows of the Syscode table through the MyBatis dynamic SQL mapper. Every
 * statement is limited to rows whose typeId equals the current application id from IAppContext. In
 * each row codeId holds the category, codeData1 the key, and codeData2 to codeData4 carry value1
 * to value3. make turns a row back into a property. The methods return the mapper's affected-row
 * counts rather than the in-memory 0/1 results.
 */
package com.dalverix.backend.component.properties;

import com.dalverix.backend.component.IAppContext;
import com.dalverix.backend.entity.mapper.SyscodeDynamicSqlSupport;
import com.dalverix.backend.entity.mapper.SyscodeMapper;
import com.dalverix.backend.entity.po.Syscode;

import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.IPropertiesRepository;
import io.github.h800572003.properties.MyProperties;

import java.util.List;
import java.util.Optional;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import static java.util.stream.Collectors.toList;
import static org.mybatis.dynamic.sql.SqlBuilder.isEqualTo;

@Primary
@Component
public class SyscodePropertiesRepository implements IPropertiesRepository {

    private final SyscodeMapper syscodeMapper;
    private final IAppContext appContext;

    public SyscodePropertiesRepository(SyscodeMapper syscodeMapper, IAppContext appContext) {

        this.syscodeMapper = syscodeMapper;
        this.appContext = appContext;
    }


    @Override
    public List<IProperties> getProperties(String category) {
        // All rows of the category for this application id, each converted by make; no matching
        // rows gives an empty list.
        List<Syscode> syscodes = syscodeMapper.select(g -> g
                .where(SyscodeDynamicSqlSupport.typeId, isEqualTo(appContext.getApId()))
                .and(SyscodeDynamicSqlSupport.codeId, isEqualTo(category)));
        return syscodes.stream().map(this::make).collect(toList());
    }

    @Override
    @Transactional
    public int update(String category, IProperties properties) {
        // Writes the three values onto the row matching application id, category and key. Returns
        // the affected row count, 0 when no such row exists, so a missing key is not inserted.
        return syscodeMapper.update(c -> c.set(SyscodeDynamicSqlSupport.codeData2).equalTo(properties.getValue1()).
                set(SyscodeDynamicSqlSupport.codeData3).equalTo(properties.getValue2()).
                set(SyscodeDynamicSqlSupport.codeData4).equalTo(properties.getValue3()).
                where(SyscodeDynamicSqlSupport.typeId, isEqualTo(appContext.getApId())).
                and(SyscodeDynamicSqlSupport.codeId, isEqualTo(category)).
                and(SyscodeDynamicSqlSupport.codeData1, isEqualTo(properties.getKey())));
    }

    /**
     * 新增
     *
     * @param category
     * @param properties
     * @return
     */
    @Override
    @Transactional
    public int insert(String category, IProperties properties) {
        // No existence check is made here, unlike the in-memory insert; the row is inserted as
        // given, and the mapper's insert count is returned.
        Syscode syscode = new Syscode();
        syscode.setTypeId(appContext.getApId());
        syscode.setCodeId(category);
        syscode.setCodeData1(properties.getKey());
        syscode.setCodeData2(properties.getValue1());
        syscode.setCodeData3(properties.getValue2());
        syscode.setCodeData4(properties.getValue3());

        return syscodeMapper.insert(syscode);
    }

    /**
     * Reverses the column mapping used by insert and update, so a row read back yields the same
     * key and values that were written.
     */
    public IProperties make(Syscode syscode) {
        MyProperties myProperties = new MyProperties();
        myProperties.setKey(syscode.getCodeData1());
        myProperties.setValue1(syscode.getCodeData2());
        myProperties.setValue2(syscode.getCodeData3());
        myProperties.setValue3(syscode.getCodeData4());
        return myProperties;
    }

    @Override
    public Optional<IProperties> getValue(String category, String key) {
        // selectOne expects at most one row for this application id, category and key; no row
        // gives an empty Optional.
        Optional<Syscode> syscode = syscodeMapper.selectOne(g -> g
                .where(SyscodeDynamicSqlSupport.typeId, isEqualTo(appContext.getApId()))
                .and(SyscodeDynamicSqlSupport.codeId, isEqualTo(category))
                .and(SyscodeDynamicSqlSupport.codeData1, isEqualTo(key)));
        return syscode.map(this::make);
    }


    @Override
    public int delete(String category, String key) {
        // Returns the number of rows deleted, which can exceed 1 if several rows share the key.
        return syscodeMapper.delete(g -> g.where(SyscodeDynamicSqlSupport.typeId, isEqualTo(appContext.getApId()))
                .and(SyscodeDynamicSqlSupport.codeId, isEqualTo(category))
                .and(SyscodeDynamicSqlSupport.codeData1, isEqualTo(key)));
    }

    @Override
    public int delete(String category) {
        // Removes every row of the category for this application id and returns how many were
        // deleted.
        return syscodeMapper.delete(g -> g.where(SyscodeDynamicSqlSupport.typeId, isEqualTo(appContext.getApId()))
                .and(SyscodeDynamicSqlSupport.codeId, isEqualTo(category)));
    }
}
