/*
 * Keeps properties in process memory as one list per category, behind the same repository
 * interface as the database-backed one. Lookups scan a category's list for an equal key. Insert
 * and update first call getValue and return 0 to refuse a duplicate insert or an update of a
 * missing key. The lists handed out by getProperties are the stored ones, so insert and the
 * category-wide delete change them in place.
 */
package com.dalverix.backend.component.properties;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.IPropertiesRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.stereotype.Component;

import static java.util.stream.Collectors.toList;

@Component("propertiesRepositoryInMen")
public class PropertiesRepositoryInMen implements IPropertiesRepository {

    /**
     * Category to its properties; a category gets an entry the first time insert, update or either
     * delete stores a list for it.
     */
    private final Map<String, List<IProperties>> map = new HashMap();

    /**
     * 取得類別下所有設定
     *
     * @param category
     * @return
     */
    @Override
    public List<IProperties> getProperties(String category) {
        // For an unknown category the fresh empty list is returned but not stored, which is why
        // insert must put it back into the map.
        return map.getOrDefault(category, Lists.newArrayList());
    }

    /**
     * 取得類別下指定鍵值的設定
     *
     * @param category
     * @param key
     * @return
     */
    @Override
    public Optional<IProperties> getValue(String category, String key) {
        List<IProperties> orDefault = map.getOrDefault(category, Lists.newArrayList());
        // Linear scan of the category's list; any entry whose key equals the given key is
        // returned, and an unknown category yields empty.
        return orDefault.stream().filter(i -> i.getKey().equals(key)).findAny();
    }

    /**
     * 更新
     *
     * @param category
     * @param properties
     * @return
     */
    @Override
    public int update(String category, IProperties properties) {
        // Only an existing key can be updated; otherwise nothing changes and 0 is returned.
        Optional<IProperties> value = getValue(category, properties.getKey());
        if (!value.isPresent()) {
            return 0;
        }
        // The new object goes into the set first, and HashSet.addAll never replaces an element
        // already present. An old entry that is equal under IProperties equals/hashCode is
        // therefore skipped, leaving the new one.
        HashSet<IProperties> newHashSet = Sets.newHashSet(properties);

        newHashSet.addAll(this.getProperties(category));

        // The rebuilt list follows HashSet iteration order, so an update can reorder the
        // category's entries.
        map.put(category, newHashSet.stream().collect(toList()));
        return 1;
    }

    /**
     * 新增
     *
     * @param category
     * @param properties
     * @return
     */
    @Override
    public int insert(String category, IProperties properties) {

        Optional<IProperties> value = getValue(category, properties.getKey());
        if (value.isPresent()) {
            return 0;
        }
        // Either the stored list, which is appended to in place, or a new empty list for a first
        // insert into this category.
        List<IProperties> properties1 = this.getProperties(category);
        properties1.add(properties);
        // Needed for the new-list case; for an existing category it re-stores the same list.
        map.put(category, properties1);
        return 1;
    }

    /**
     * 刪除
     *
     * @param category
     * @param key
     * @return
     */
    @Override
    public int delete(String category, String key) {

        List<IProperties> properties = this.getProperties(category);
        List<IProperties> collect = properties.stream().filter(i -> !i.getKey().equals(key)).collect(toList());
        map.put(category, collect);
        // Returns 1 if at least one entry was removed, even when several shared the key. For
        // example, three entries with one match leave two, so 3 != 2 gives 1.
        return properties.size() == collect.size() ? 0 : 1;
    }

    /**
     * 刪除
     *
     * @param category
     * @return
     */
    @Override
    public int delete(String category) {
        List<IProperties> properties = this.getProperties(category);
        int size = properties.size();
        // Clearing in place also empties any list a caller obtained earlier from getProperties.
        properties.clear();
        map.put(category, properties);
        // The count before clearing, e.g. 4 entries give 4; an unknown category stores an empty
        // list and returns 0.
        return size;
    }
}
