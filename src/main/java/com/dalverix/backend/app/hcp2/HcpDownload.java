/*
 * Dialog that collects a duty number, a date range, a box number and a download folder, and runs
 * one of four controller actions: doDownload, createFlg, deleteFlg or downFromFlg. Every button
 * handler first calls form() to copy the fields into the dialog's QueryDTO and the shared
 * HcpConfigDTO. It then passes both to HcpController and writes the returned text, or the
 * exception message, into the message pane. The QueryDTO is created once per dialog and is also
 * assigned to the controller's dto field, so the dialog and the controller hold the same query
 * object.
 */
package com.dalverix.backend.app.hcp2;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcpDownload extends JDialog {
	
	private static final Logger log = LoggerFactory.getLogger(HcpDownload.class);

	private final JPanel contentPanel = new JPanel();
	private JTextField dutyNo;
	private JTextField downloadFolder;
	private HcpController hcpController;
	private HcpConfigDTO hcpConfigDTO;
	private JTextField start;
	private JTextField end;
	/**
	 * One query object is reused by every button; each click overwrites all four of its fields
	 * through form().
	 */
	private QueryDTO queryDTO = new QueryDTO();
	private JTextField boxno;

	

	/**
	 * Create the dialog.
	 */
	public HcpDownload (HcpController hcpController, HcpConfigDTO hcpConfigDTO) {
		setTitle("HCP下載視窗");
		this.hcpController= hcpController;
		// Shares this dialog's query object with the controller; a dialog built later would
		// replace it.
		this.hcpController.dto = queryDTO;
		this.hcpConfigDTO = hcpConfigDTO;
		setBounds(100, 100, 482, 381);
		// The BorderLayout lets the button bar sit at SOUTH while contentPanel, which uses a null
		// layout and fixed bounds, fills the centre.
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setToolTipText("HCP下載");
		contentPanel.setLayout(null);
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		JLabel lblNewLabel_1 = new JLabel("稅單號碼");
		lblNewLabel_1.setBounds(10, 10, 385, 15);
		contentPanel.add(lblNewLabel_1);
		
		dutyNo = new JTextField();
		dutyNo.setColumns(10);
		dutyNo.setBounds(10, 24, 385, 21);
		contentPanel.add(dutyNo);
		
		
		downloadFolder = new JTextField();
		// Starts from the shared config's folder; form() writes the edited value back into that
		// same config.
		downloadFolder.setText(hcpConfigDTO.getDownLoadFolder());
		downloadFolder.setColumns(10);
		downloadFolder.setBounds(70, 182, 328, 21);
		contentPanel.add(downloadFolder);
		
		JLabel lblNewLabel_2 = new JLabel("下載路徑");
		lblNewLabel_2.setBounds(10, 185, 70, 15);
		contentPanel.add(lblNewLabel_2);
		
		JLabel lblNewLabel_3 = new JLabel("訊息");
		lblNewLabel_3.setBounds(13, 209, 385, 15);
		contentPanel.add(lblNewLabel_3);
		
		JScrollPane scrollPane = new JScrollPane(null);
		scrollPane.setBounds(10, 229, 385, 70);
		contentPanel.add(scrollPane);
		
		// Declared final so the anonymous button listeners below can write results into it.
		final JTextPane textPane = new JTextPane();
		textPane.setText("-");
		scrollPane.setViewportView(textPane);
		
		start = new JTextField();
		start.setBounds(67, 55, 129, 21);
		contentPanel.add(start);
		start.setColumns(10);
		
		JLabel lblNewLabel_2_1 = new JLabel("更新日期");
		lblNewLabel_2_1.setBounds(10, 58, 70, 15);
		contentPanel.add(lblNewLabel_2_1);
		
		
		end = new JTextField();
		end.setColumns(10);
		end.setBounds(217, 55, 178, 21);
		contentPanel.add(end);
		
		JLabel lblNewLabel_1_1 = new JLabel("報關箱號");
		contentPanel.add(lblNewLabel_1_1);
		
		boxno = new JTextField();
		boxno.setColumns(10);
		boxno.setBounds(10, 96, 385, 21);
		contentPanel.add(boxno);
		
		JLabel lblNewLabel_2_1_1 = new JLabel("報關箱號");
		lblNewLabel_2_1_1.setBounds(10, 82, 70, 15);
		contentPanel.add(lblNewLabel_2_1_1);
		
		{
			JPanel buttonPane = new JPanel();
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("下載");
				okButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						try {
							form();
							textPane.setText(hcpController.doDownload(queryDTO, hcpConfigDTO));
						} catch (Exception e1) {
							log.error("e1:{}", e1);
							textPane.setText(e1.getMessage());
						}
						
						
					}
				});
				buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter in the dialog triggers the download button.
				getRootPane().setDefaultButton(okButton);
			}
			
			JButton btnNewButton = new JButton("建立產製清單");
			btnNewButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						form();
						textPane.setText(hcpController.createFlg(queryDTO, hcpConfigDTO));
					} catch (Exception e1) {
						log.error("e1:{}", e1);
						textPane.setText(e1.getMessage());
					}
					
				}
			});
			
			JButton btnNewButton_2 = new JButton("清除產製清單");
			btnNewButton_2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						form();
						textPane.setText(hcpController.deleteFlg(queryDTO, hcpConfigDTO));
					} catch (Exception e1) {
						log.error("e1:{}", e1);
						textPane.setText(e1.getMessage());
					}
					
					
				}
			});
			// Buttons appear left to right in the order they are added: download, clear, create,
			// then download-from-list.
			buttonPane.add(btnNewButton_2);
			buttonPane.add(btnNewButton);
			
			JButton btnNewButton_1 = new JButton("依清單下載檔案");
			btnNewButton_1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						form();
						textPane.setText(hcpController.downFromFlg(queryDTO, hcpConfigDTO));
					} catch (Exception e1) {
						log.error("e1:{}", e1);
						textPane.setText(e1.getMessage());
					}
					
				}
			});

			buttonPane.add(btnNewButton_1);
		}
		
		// Runs after all fields exist. It fills start, end and box from the freshly created
		// QueryDTO, so they show whatever its getters return before any user input.
		setInitValue();
	}
	

	private void setInitValue() {
		start.setText(queryDTO.getStart());
		end.setText(queryDTO.getEnd());
		boxno.setText(queryDTO.getBox());
	
	}


	/**
	 * Must run before each controller call, since it is the only place the field text reaches
	 * queryDTO and hcpConfigDTO. Values are copied exactly as typed, including empty strings, with
	 * no checks here.
	 */
	public void form() {
		queryDTO.setDutyNo(dutyNo.getText());
		queryDTO.setStart(start.getText());
		queryDTO.setEnd(end.getText());
		queryDTO.setBox(boxno.getText());
		
		hcpConfigDTO.setDownLoadFolder(downloadFolder.getText());
		
	}
}
