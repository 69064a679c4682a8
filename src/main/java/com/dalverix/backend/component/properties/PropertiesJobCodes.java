/*
 * Defines the job scheduling property codes and how each builds its default rows. The one
 * constant, TYPE, reads three schedule settings from the Spring Environment for every Apps
 * constant and puts them in one MyProperties row, keyed by that constant's name. getFilter wraps
 * getProperties and removes duplicate rows. The job configuration reads the two flags and the save
 * type to choose a loader, a holder and a repository.
 */
package com.dalverix.backend.component.properties;

import com.dalverix.backend.Apps;
import com.dalverix.backend.component.properties.PropertiesSaveFactory.SaveTypeCodes;

import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.MyProperties;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;

import static java.util.stream.Collectors.toList;

public enum PropertiesJobCodes implements PropertiesSaveFactory.CodeSaveType {
    /**
     * Both flags are true, so the job configuration gives this code a range loader and a cached
     * holder, with BASECODE storage.
     */
    TYPE("排程TYPE", true, true, SaveTypeCodes.BASECODE) {
        @Override
        public List<IProperties> getProperties(ApplicationContext applicationContext) {
            return getScheduleProperites(applicationContext);
        }


        private List<IProperties> getScheduleProperites(ApplicationContext applicationContext) {
            Environment environment = applicationContext.getEnvironment();
            return Stream.of(Apps.values())
                    .map(i -> {
                        MyProperties myProperties = new MyProperties();
                        // For a constant named FOO the keys are job.FOO.schedule-type,
                        // job.FOO.schedule-period and job.FOO.schedule-timeout; an unset key
                        // yields null, which goes into the row unchanged.
                        String type = environment.getProperty(String.format("job.%s.schedule-type", i.name()));
                        String period = environment.getProperty(String.format("job.%s.schedule-period", i.name()));
                        String closeTimeout = environment.getProperty(String.format("job.%s.schedule-timeout", i.name()));
                        myProperties.setKey(i.name());
                        myProperties.setValue1(type);
                        myProperties.setValue2(period);
                        myProperties.setValue3(closeTimeout);
                        return myProperties;
                    }).collect(Collectors.toList());
        }
    };
    /**
     * Field initializers run after the enum name is set, so code always equals the constant name,
     * for example "TYPE".
     */
    final String code = this.name();
    final String name;
    final boolean isRang;
    final boolean isCache;
    final SaveTypeCodes saveTypeCodes;

    PropertiesJobCodes(String name, boolean isRang, boolean isCache, SaveTypeCodes saveTypeCodes) {
        this.name = name;
        this.isRang = isRang;
        this.isCache = isCache;
        this.saveTypeCodes = saveTypeCodes;
    }

    /**
     * Constants built through this constructor get the BASECODE save type.
     */
    PropertiesJobCodes(String name, boolean isRang, boolean isCache) {
        this(name, isRang, isCache, SaveTypeCodes.BASECODE);
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<IProperties> getFilter(ApplicationContext applicationContext) {
        List<IProperties> properties = this.getProperties(applicationContext);
        // Going through a Set drops rows that compare equal, and the list that comes back need not
        // keep the source order.
        return properties.stream().collect(Collectors.toSet())
                .stream().collect(toList());
    }

    /**
     * Constants that do not override this supply no default rows.
     */
    List<IProperties> getProperties(ApplicationContext applicationContext) {
        return Arrays.asList();
    }

    public boolean isRang() {
        return isRang;
    }

    public boolean isCache() {
        return isCache;
    }

    @Override
    public SaveTypeCodes getSaveTypeCodes() {
        return saveTypeCodes;
    }
}
