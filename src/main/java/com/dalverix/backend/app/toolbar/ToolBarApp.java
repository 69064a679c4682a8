/*
 * Builds a small Swing launcher window when Spring constructs the bean, but the window stays
 * hidden until show() is called. Its combo box lists the tools from getTools, each pairing a code
 * and a label with the show method of another injected app. Pressing the run button opens the
 * selected tool and hides the launcher. Because the frame is only hidden, not disposed, show() can
 * display it again.
 */
package com.dalverix.backend.app.toolbar;

import com.dalverix.backend.app.checkPDF.PDFZipApp;
import com.dalverix.backend.app.hcp2.HcpApp;
import com.dalverix.backend.app.peccs2pwehu.Peccs2PwehDTO;
import com.dalverix.backend.app.peccs2pwehu.Peccs2PwehuController;
import com.dalverix.backend.app.peccs2pwehu.PeccsApp;
import com.dalverix.backend.app.view.ViewApp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ToolBarApp {
	private static final Logger log = LoggerFactory.getLogger(ToolBarApp.class);
	private JFrame frame;
	private Peccs2PwehuController peccs2PwehuController;
	JLabel lblNewLabel_3 = new JLabel("訊息");
	private Peccs2PwehDTO peccs2PwehDTO = new Peccs2PwehDTO();
	JComboBox<ToolCode> comboBox = new JComboBox<>();
	private PeccsApp peccsApp;
	private HcpApp hcpApp;
	private PDFZipApp pdfZipApp;
	private ViewApp viewApp;

	/**
	 * Create the application.
	 */
	public ToolBarApp(Peccs2PwehuController peccs2PwehuController, PeccsApp peccsApp, HcpApp hcpApp, PDFZipApp pdfZipApp, ViewApp viewApp) {
		this.peccs2PwehuController = peccs2PwehuController;
		this.peccsApp = peccsApp;
		this.hcpApp = hcpApp;
		this.pdfZipApp = pdfZipApp;
		this.viewApp = viewApp;
		initialize();
		loadData();
	}

	private void loadData() {

	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setTitle("");
		frame.setBounds(100, 100, 438, 239);
		// Closing this window ends the whole JVM, including any other tool windows that are open.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, each component is placed only by its own setBounds call.
		frame.getContentPane().setLayout(null);

		JLabel lblNewLabel = new JLabel("功能清單");
		lblNewLabel.setBounds(20, 10, 385, 15);
		frame.getContentPane().add(lblNewLabel);

		comboBox.setBounds(30, 35, 329, 23);
		frame.getContentPane().add(comboBox);
		List<ToolCode> tools = getTools();
		DefaultComboBoxModel<ToolCode> funcModel = new DefaultComboBoxModel<>();
		// An empty DefaultComboBoxModel selects the first element added to it. With a non-empty
		// tool list the combo therefore starts on tool A, and the null check below only matters
		// when the list is empty.
		tools.forEach(funcModel::addElement);
		comboBox.setModel(funcModel);
		JButton runBtn = new JButton("執行");
		runBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object selectedItem = comboBox.getSelectedItem();
				if (selectedItem == null) {
					showMessage("請選擇功能");
				} else {
					// The model holds only ToolCode items, so this cast always succeeds.
					ToolCode toolCode = (ToolCode) selectedItem;
					toolCode.open();
					frame.setVisible(false);
				}
			}
		});
		runBtn.setBounds(26, 68, 87, 23);
		frame.getContentPane().add(runBtn);

	}

	public void show() {
		frame.setVisible(true);
	}

	public List<ToolCode> getTools() {
		List<ToolCode> toolCodes = new ArrayList<>();
		// List order sets the combo order. Each action is a method reference, so the target app's
		// window is shown only when its tool is run, not while this list is built.
		toolCodes.add(new ToolCode("A", "PWEHU轉檔", peccsApp::show));
		toolCodes.add(new ToolCode("B", "稅費下載", hcpApp::show));
		toolCodes.add(new ToolCode("C", "稅單ZIP檢查", pdfZipApp::show));
		toolCodes.add(new ToolCode("D", "功能選擇器", viewApp::show));
		return toolCodes;
	}

	public void showMessage(final String message) {
		JOptionPane.showMessageDialog(frame, message);
	}
}
