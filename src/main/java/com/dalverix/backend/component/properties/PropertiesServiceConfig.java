/*
 * Publishes the properties service as a Spring bean, built from the injected repository; the job
 * configuration receives this instance and registers its codes on it.
 */
package com.dalverix.backend.component.properties;

import io.github.h800572003.properties.IPropertiesRepository;
import io.github.h800572003.properties.IPropertiesService;
import io.github.h800572003.properties.PropertiesServices;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class PropertiesServiceConfig {

    @Bean
    public IPropertiesService propertiesService(IPropertiesRepository propertiesRepository) {

        return PropertiesServices.create(propertiesRepository);
    }
}
