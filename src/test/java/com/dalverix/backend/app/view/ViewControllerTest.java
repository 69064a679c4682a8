package com.dalverix.backend.app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalverix.backend.component.backend.BackendRuntimeException;

import java.io.File;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ViewControllerTest {

	@Autowired
	private ViewController viewController;

	@Test
	void listsJobsRunsSample1OnceAndRefusesSample2() throws Exception {
		assertEquals("[SAMPLE1, SAMPLE2, PECCS2PWEH, HCP]",
				viewController.getJobs().stream().map(JobCode::getKey).collect(Collectors.toList()).toString());
		assertEquals("dev", viewController.doGetProfile());
		assertEquals(new File("logs").getCanonicalPath(), viewController.doGetBasePath());

		assertEquals("", viewController.doExecute("SAMPLE1", ""));
		BackendRuntimeException e = assertThrows(BackendRuntimeException.class,
				() -> viewController.doExecute("SAMPLE2", ""));
		assertEquals("服務無註冊 APP:SAMPLE2", e.getMessage());
	}
}
