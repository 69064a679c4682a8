/*
 * Tests the job selector window and its controller inside the Spring context. The first test lists
 * the four registered jobs, the dev profile and the logs base path, runs SAMPLE1, and expects
 * SAMPLE2 to be refused as unregistered. The other two reach the Swing frame, buttons and combo
 * box through reflection and drive them on the event thread. A failing start must leave both
 * buttons enabled, and a run must change the run button's enabled state only on the event thread.
 */
package com.dalverix.backend.app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalverix.backend.component.backend.BackendRuntimeException;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;

@SpringBootTest
class ViewControllerTest {

	@Autowired
	private ViewController viewController;
	@Autowired
	private ViewApp viewApp;

	@Test
	void listsJobsRunsSample1OnceAndRefusesSample2() throws Exception {
		assertEquals("[SAMPLE1, SAMPLE2, PECCS2PWEH, HCP]",
				viewController.getJobs().stream().map(JobCode::getKey).collect(Collectors.toList()).toString());
		assertEquals("dev", viewController.doGetProfile());
		// Compared as a canonical path, so the base path resolves against the working directory.
		assertEquals(new File("logs").getCanonicalPath(), viewController.doGetBasePath());

		assertEquals("", viewController.doExecute("SAMPLE1", ""));
		BackendRuntimeException e = assertThrows(BackendRuntimeException.class,
				() -> viewController.doExecute("SAMPLE2", ""));
		assertEquals("服務無註冊 APP:SAMPLE2", e.getMessage());
	}

	@Test
	void aStartThatFailsLeavesBothButtonsUsable() throws Exception {
		JFrame frame = (JFrame) ReflectionTestUtils.getField(viewApp, "frame");
		JButton start = (JButton) ReflectionTestUtils.getField(viewApp, "startBtn");
		JButton run = runButton(frame);
		JComboBox<?> jobs = (JComboBox<?>) ReflectionTestUtils.getField(viewApp, "comboBox");
		// Index 1 is SAMPLE2, which the first test shows fails.
		SwingUtilities.invokeAndWait(() -> jobs.setSelectedIndex(1));

		// invokeLater leaves the test thread free to find and close the message dialog that the
		// failure shows.
		SwingUtilities.invokeLater(start::doClick);
		JDialog message = null;
		// Polls up to 10 seconds for the first visible dialog.
		for (int i = 0; i < 100 && message == null; i++) {
			Thread.sleep(100);
			message = Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isVisible())
					.map(JDialog.class::cast).findFirst().orElse(null);
		}
		SwingUtilities.invokeAndWait(message::dispose);
		// An empty task queued after dispose ensures that pending button updates have run before
		// the check.
		SwingUtilities.invokeAndWait(() -> {
		});

		assertTrue(start.isEnabled() && run.isEnabled(), "開始 " + start.isEnabled() + " 執行一次 " + run.isEnabled());
	}

	@Test
	void runOnceTouchesTheWindowOnlyOnTheEventThread() throws Exception {
		JButton run = runButton((JFrame) ReflectionTestUtils.getField(viewApp, "frame"));
		JComboBox<?> jobs = (JComboBox<?>) ReflectionTestUtils.getField(viewApp, "comboBox");
		List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
		// Records, for each enabled change, whether it ran on the event thread; a run is expected
		// to disable and then re-enable the button.
		run.addPropertyChangeListener("enabled", e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
		SwingUtilities.invokeAndWait(() -> jobs.setSelectedIndex(0));

		SwingUtilities.invokeAndWait(run::doClick);
		// Waits up to 10 seconds for both changes.
		for (int i = 0; i < 100 && onEventThread.size() < 2; i++) {
			Thread.sleep(100);
		}

		assertEquals(List.of(true, true), onEventThread);
	}

	private static JButton runButton(JFrame frame) {
		// The run button has no field, so it is found by its label.
		return Arrays.stream(frame.getContentPane().getComponents()).filter(c -> c instanceof JButton)
				.map(JButton.class::cast).filter(b -> b.getText().equals("執行一次")).findFirst().orElseThrow();
	}
}
