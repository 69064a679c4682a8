/*
 * Maps a caller's save type to a properties repository: IN_MEM selects the in-memory bean, and
 * BASECODE selects whichever IPropertiesRepository bean Spring resolves as primary.
 */
package com.dalverix.backend.component.properties;

import io.github.h800572003.properties.IPropertiesRepository;

import java.util.EnumMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class PropertiesSaveFactory {

    private Map<SaveTypeCodes, IPropertiesRepository> map = new EnumMap(SaveTypeCodes.class);
    private final IPropertiesRepository def;

    public PropertiesSaveFactory(ApplicationContext applicationContext) {

        def = applicationContext.getBean(PropertiesRepositoryInMen.class);
        map.put(SaveTypeCodes.IN_MEM, def);
        // With several IPropertiesRepository beans, getBean by type resolves to the @Primary one,
        // here SyscodePropertiesRepository.
        map.put(SaveTypeCodes.BASECODE, applicationContext.getBean(IPropertiesRepository.class));

    }

    public enum SaveTypeCodes {
        IN_MEM, BASECODE
    }

    public interface CodeSaveType {

        SaveTypeCodes getSaveTypeCodes();
    }

    public IPropertiesRepository getSaveType(CodeSaveType saveType) {
        // Both enum values are mapped, so the in-memory default is only reached when
        // getSaveTypeCodes returns null.
        return map.getOrDefault(saveType.getSaveTypeCodes(), def);
    }
}
