/*
 * Runs an interactive console prompt: lists the codes the injected runner registry knows, reads
 * one line from standard input, and passes that line's first word and remaining words to the
 * registry to run.
 */
package com.dalverix.backend.app.console;

import com.dalverix.backend.component.backend.AppRunnners;

import java.util.Scanner;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ConsoleApp {
    private AppRunnners appRunnners;// 執行工作Runner
    private Environment environment;// 系統環境變數

    /**
     * ConsoleApp
     * 
     * @param appRunnners 執行工作Runner
     * @param environment 系統環境變數
     */
    public ConsoleApp(AppRunnners appRunnners, Environment environment) {
        this.appRunnners = appRunnners;
        this.environment = environment;
    }

    /**
     * 顯示console功能報表
     *
     * return void
     * 
     */
    void show() {
        try (Scanner scanner = new Scanner(System.in);) {
            // Uses only the first active Spring profile, just for the prompt text; if no profile
            // is active, this index access throws before anything is printed.
            String profile = environment.getActiveProfiles()[0];// 系統環境變數
            appRunnners.getCodes().forEach(i -> System.out.printf("%s\n", i));
            System.out.printf("輸入功能代碼(%s)與參數: ", profile);
            String app = scanner.nextLine();
            // Splits on single spaces, so "A01 x y" gives code "A01" and arguments ["x","y"]; an
            // empty line gives one empty token, so an empty code is run with no arguments.
            String[] source = app.split(" ");
            String[] target = new String[source.length - 1];
            System.arraycopy(source, 1, target, 0, source.length - 1);
            appRunnners.run(source[0], target);// 傳遞功能代碼與參數到Runner執行
        }
    }
}
