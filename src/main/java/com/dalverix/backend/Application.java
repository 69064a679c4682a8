package com.dalverix.backend;

import com.dalverix.backend.component.backend.AppRunnners;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.Banner;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.Configuration;

@Configuration
@SpringBootApplication
public class Application implements CommandLineRunner {

    private final Logger log = LoggerFactory.getLogger(Application.class);

    @Autowired
    private AppRunnners appRunnners;


    public static void main(String[] args) {
        new SpringApplicationBuilder(Application.class)
                .headless(false) //關閉 headless 模式，程式可顯示 UI
                .bannerMode(Banner.Mode.OFF)
                .run(args);
    }

    @Override
    public void run(String... args) throws Exception {
        log.info("args {}", args.length);
        if (args.length == 0) {
            appRunnners.runOnce(Apps.VIEW.name());
        } else {
            String[] target = new String[args.length - 1];
            System.arraycopy(args, 1, target, 0, args.length - 1);
            appRunnners.run(args[0], target);
        }
    }

}
