/*
 * Registers every PropertiesJobCodes constant with the shared properties service when this bean is
 * created. For each constant it gets a repository from the save factory and builds a cache loader
 * seeded with the constant's filtered default rows. It wraps the repository and loader in a holder
 * and adds it under the constant's code and name. It also records each code and name as a Code
 * entry, which getCode exposes under the group name "NOTICE".
 */
package com.dalverix.backend.component.properties;

import com.google.common.cache.CacheLoader;

import io.github.h800572003.properties.Code;
import io.github.h800572003.properties.IPropertieServiceHolder;
import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.IPropertiesRepository;
import io.github.h800572003.properties.IPropertiesService;
import io.github.h800572003.properties.IPropertiestConfig;
import io.github.h800572003.properties.MyCacheLoaderInCludeDefHolder;
import io.github.h800572003.properties.MyCacheLoaderInRangDefHolder;
import io.github.h800572003.properties.PropertiesInCacheHolder;
import io.github.h800572003.properties.PropertiesInNoCacheHolder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class PropertiestJobConfig implements IPropertiestConfig {

    private final List<Code> codes = new ArrayList<>();

    public PropertiestJobConfig(IPropertiesService propertiesService,
                                PropertiesSaveFactory propertiesSaveFactory,
                                ApplicationContext applicationContext) {

        // This runs in the constructor, so the loaders capture the environment values present when
        // this bean is created.
        for (final PropertiesJobCodes code : PropertiesJobCodes.values()) {

            IPropertiesRepository propertiesRepository = propertiesSaveFactory.getSaveType(code);

            CacheLoader<String, List<IProperties>> loader = createLoader(propertiesRepository, applicationContext, code);

            IPropertieServiceHolder holder = createHolder(propertiesRepository, code, loader);
            propertiesService.addCode(code.getCode(), code.getName(), holder);

            Code myCode = new Code();
            myCode.setKey(code.getCode());
            myCode.setValue(code.getName());
            codes.add(myCode);

        }

    }


    private CacheLoader<String, List<IProperties>> createLoader(IPropertiesRepository propertiesRepository, ApplicationContext applicationContext, final PropertiesJobCodes code) {
        // The include loader is the default, replaced by the range loader only when isRang is set;
        // TYPE therefore gets the range loader.
        CacheLoader<String, List<IProperties>> loader = new MyCacheLoaderInCludeDefHolder(propertiesRepository, code.getFilter(applicationContext));
        if (code.isRang()) {
            loader = new MyCacheLoaderInRangDefHolder(propertiesRepository, code.getFilter(applicationContext));
        }
        return loader;
    }

    private IPropertieServiceHolder createHolder(IPropertiesRepository propertiesRepository, final PropertiesJobCodes code, CacheLoader<String, List<IProperties>> loader) {

        // The no-cache holder is the default, replaced when isCache is set, so TYPE gets the
        // cached holder.
        IPropertieServiceHolder holder = new PropertiesInNoCacheHolder(code.getCode(), propertiesRepository, loader);
        if (code.isCache()) {
            holder = new PropertiesInCacheHolder(code.getCode(), propertiesRepository, loader);
        }
        return holder;
    }


    @Override
    public List<Code> getCode() {
        // This returns the internal list itself, so callers see the registered entries and can
        // change them.
        return this.codes;
    }

    @Override
    public String getName() {
        return "NOTICE";
    }
}
