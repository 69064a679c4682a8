/*
 * Swing window that runs a chosen job once or starts it, driven by an injected ViewController. The
 * constructor builds the frame, then loadData fills the job combo and the log-path field from the
 * controller. The title also shows the controller's profile. The run-once button calls doExecute
 * on a new thread and posts results back to the Swing event thread, while the start button calls
 * doStart directly on the event thread.
 */
package com.dalverix.backend.app.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.stereotype.Component;

@Component
public class ViewApp {
	private JFrame frame;
	private JTextField argsField;
	private ViewController viewController;
	private JComboBox<JobCode> comboBox;
	private JTextField logPath;
	private JTextPane textPane;
	private JButton startBtn;

	/**
	 * Create the application.
	 */
	public ViewApp(ViewController viewController) {
		this.viewController = viewController;
		initialize();
		// initialize must run first, because loadData writes into comboBox and logPath, which
		// initialize creates.
		loadData();
	}

	private void loadData() {
		List<JobCode> jobs = viewController.getJobs();
		DefaultComboBoxModel<JobCode> jobModel = new DefaultComboBoxModel<>();
		jobs.forEach(i -> jobModel.addElement(i));
		comboBox.setModel(jobModel);
		logPath.setText(viewController.doGetBasePath());
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setTitle("功能選擇器(" + viewController.doGetProfile() + ")");
		frame.setBounds(100, 100, 450, 367);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);

		comboBox = new JComboBox<>();
		comboBox.setBounds(22, 35, 385, 23);
		frame.getContentPane().add(comboBox);

		argsField = new JTextField();
		argsField.setBounds(22, 87, 385, 21);
		frame.getContentPane().add(argsField);
		argsField.setColumns(10);

		JButton runBtn = new JButton("執行一次");
		runBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Object selectedItem = comboBox.getSelectedItem();

				if (selectedItem == null) {
					showMessage("請選擇作業");
				} else {

					runBtn.setEnabled(false);
					// startBtn is a field assigned later in initialize. It is read only when the
					// button is clicked, after construction has finished, so it is set by then.
					startBtn.setEnabled(false);
					textPane.setText("執行中");
					// doExecute runs off the event thread so the window stays responsive. Every UI
					// change from inside this thread goes through invokeLater.
					new Thread(() -> {
						try {
							JobCode jobCode = (JobCode) selectedItem;
							String message = viewController.doExecute(jobCode.getKey(), argsField.getText());
							SwingUtilities.invokeLater(() -> textPane.setText(message));
						} catch (Exception e1) {
							SwingUtilities.invokeLater(() -> {
								textPane.setText(ExceptionUtils.getStackTrace(e1));
								showMessage(e1.getMessage());
							});
						} finally {
							// This is queued after the result or error update, so the buttons are
							// re-enabled only after the outcome text has been set.
							SwingUtilities.invokeLater(() -> {
								runBtn.setEnabled(true);
								startBtn.setEnabled(true);
							});
						}
					}).start();
				}
			}
		});
		runBtn.setBounds(22, 294, 87, 23);
		frame.getContentPane().add(runBtn);

		JLabel lblNewLabel = new JLabel("功能清單");
		lblNewLabel.setBounds(25, 10, 354, 15);
		frame.getContentPane().add(lblNewLabel);

		JLabel lblNewLabel_1 = new JLabel("外部參數");
		lblNewLabel_1.setBounds(22, 68, 354, 15);
		frame.getContentPane().add(lblNewLabel_1);

		logPath = new JTextField();
		logPath.setBounds(22, 143, 385, 21);
		frame.getContentPane().add(logPath);
		logPath.setColumns(10);

		JLabel lblNewLabel_2 = new JLabel("LOG目錄");
		lblNewLabel_2.setBounds(22, 118, 385, 15);
		frame.getContentPane().add(lblNewLabel_2);

		textPane = new JTextPane();
		textPane.setBounds(25, 174, 382, 327);
		frame.getContentPane().add(textPane);
		// Wrapping textPane moves it from the content pane into the scroll pane's viewport. From
		// then on, the scroll pane's bounds, not the text pane's own, decide where the text
		// appears.
		JScrollPane scrollPane = new JScrollPane(textPane);
		scrollPane.setBounds(22, 200, 385, 84);
		frame.getContentPane().add(scrollPane);

		JLabel lblNewLabel_3 = new JLabel("訊息");
		lblNewLabel_3.setBounds(22, 175, 385, 15);
		frame.getContentPane().add(lblNewLabel_3);

		startBtn = new JButton("開始");
		startBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object selectedItem = comboBox.getSelectedItem();

				if (selectedItem == null) {
					showMessage("請選擇作業");
				} else {
					try {
						runBtn.setEnabled(false);
						startBtn.setEnabled(false);
						JobCode jobCode = (JobCode) selectedItem;
						// Runs on the event thread. On success both buttons stay disabled, because
						// this listener re-enables them only when doStart throws.
						viewController.doStart(jobCode.getKey(), argsField.getText());
						textPane.setText("執行中");

					} catch (Exception e1) {
						runBtn.setEnabled(true);
						startBtn.setEnabled(true);
						textPane.setText(ExceptionUtils.getStackTrace(e1));
						showMessage(e1.getMessage());
					}
				}
			}
		});
		startBtn.setBounds(116, 294, 87, 23);
		frame.getContentPane().add(startBtn);

	}

	public void show() {
		frame.setVisible(true);
	}

	public void showMessage(final String message) {
		JOptionPane.showMessageDialog(frame, message);
	}
}
