/*
 * Gives each registered feature its own Logback file, so that the logger of the feature's class
 * writes to logPath/name/name.log. register only records the class and its additivity in a
 * concurrent map. Nothing reaches Logback until setup runs, so setup must be called after the
 * features are registered. Running setup again picks up later registrations and skips any logger
 * that already has an appender with that name.
 */
package io.github.h800572003.log;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.util.OptionHelper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.LoggerFactory;

/**
 * 各功能獨立log檔：${logPath}/功能/功能.log
 */
public class LogbackConfig {

	/**
	 * Holds the class whose logger receives the file, and whether that logger's events still reach
	 * the parent appenders.
	 */
	private record Register(Class<?> clazz, boolean additive) {
	}

	private final Map<String, Register> registers = new ConcurrentHashMap<>();

	/**
	 * 註冊功能的log
	 *
	 * @param name     功能代碼，即log目錄與檔名
	 * @param text     功能說明
	 * @param additive 是否同時輸出到上層log
	 * @param clazz    功能類別，其logger寫入該檔
	 */
	public void register(String name, String text, boolean additive, Class<?> clazz) {
		// Registering the same name again replaces the earlier entry; text is not stored.
		registers.put(name, new Register(clazz, additive));
	}

	/**
	 * 為已註冊的功能加上檔案輸出(已加者略過)
	 */
	public synchronized void setup() {
		LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
		registers.forEach((name, register) -> {
			Logger logger = loggerContext.getLogger(register.clazz());
			// This check stops repeated setup calls from attaching a second appender to the same
			// file for the same feature.
			if (logger.getAppender(name) != null) {
				return;
			}
			PatternLayoutEncoder encoder = new PatternLayoutEncoder();
			encoder.setContext(loggerContext);
			encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");
			// Both the encoder and the appender are started, because Logback ignores components
			// that are not started and the file would receive nothing.
			encoder.start();

			FileAppender<ILoggingEvent> appender = new FileAppender<>();
			appender.setContext(loggerContext);
			appender.setName(name);
			appender.setFile(getLog(name, name).getPath());
			appender.setEncoder(encoder);
			appender.start();

			logger.addAppender(appender);
			// With additive false, the feature's events go only to this file and no longer reach
			// the root appenders.
			logger.setAdditive(register.additive());
		});
	}

	/**
	 * log檔：${logPath}/category/name.log
	 */
	public File getLog(String category, String name) {
		LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
		// logPath is taken from the logger context's variables; for example, logPath /logs with
		// category and name JOB gives /logs/JOB/JOB.log.
		String base = OptionHelper.substVars("${logPath}", loggerContext);
		return new File(new File(base, category), name + ".log");
	}

}
